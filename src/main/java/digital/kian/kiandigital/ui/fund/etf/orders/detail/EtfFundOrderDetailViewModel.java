/*
 * Holds and loads the detail of one ETF fund order for the detail activity. The shown item lives
 * in OrderDetailState and is set either directly from an OrderViewItem or from a fetched
 * FundOrderDetail passed through OrderDetailMapper. requestOrderDetail sets the use case
 * parameters and starts it in the view model's scope with three callbacks. Each callback is a
 * small function-reference class that forwards to a method of this view model: the response
 * handler, onTokenExpired, and showErrorMessage. observeNavigation forwards each navigation
 * event's FragmentActivity to the Navigator.
 */
package digital.kian.kiandigital.ui.fund.etf.orders.detail;

import digital.kian.kiandigital.data.model.fund.order.detail.FundOrderDetail;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ErrorResponse;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import digital.kian.kiandigital.data.model.response.error.ErrorModel;
import digital.kian.kiandigital.domain.usecase.GetFundOrderDetailUseCase;
import digital.kian.kiandigital.ui.base.BaseViewModel;
import digital.kian.kiandigital.ui.base.Navigator;
import digital.kian.kiandigital.ui.fund.common.order.detail.OrderDetailState;
import digital.kian.kiandigital.ui.fund.order.item.OrderViewItem;
import digital.kian.kiandigital.ui.fund.order.mapper.OrderDetailMapper;
import digital.kian.kiandigital.util.resource.ResourceProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;

public final class EtfFundOrderDetailViewModel extends BaseViewModel {

    public final OrderDetailState state;
    public final Navigator navigator;
    public final GetFundOrderDetailUseCase fundOrderDetailUseCase;
    public final ResourceProvider resources;
    public final OrderDetailMapper orderDetailMapper;
    /**
     * This stays null until setLevantId is called, and is passed to the use case unchanged, null
     * included.
     */
    public String levantId;

    public final OrderDetailState getState() {
        return this.state;
    }

    public final void showOrderDetail(OrderViewItem orderViewItem) {
        // Replaces the item in the state. A fetched detail later overwrites one shown earlier from
        // the intent.
        this.state.setOrderViewItem(orderViewItem);
    }

    public final void observeNavigation() {
        final class NavigationObserver extends Lambda implements Function1 {
            NavigationObserver() {
                super(1);
            }

            public final void navigate(FragmentActivity it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                EtfFundOrderDetailViewModel.this.navigator.navigate(it);
            }

            @Override
            public Object invoke(Object value) {
                this.navigate((FragmentActivity) value);
                return Unit.INSTANCE;
            }

        }
        // Each event emitted on the navigation stream is passed, as a FragmentActivity, to
        // navigator.navigate.
        this.getNavigationEvents().subscribe((Function1) (new NavigationObserver()));
    }

    public final void setLevantId(String levantId) {
        this.levantId = levantId;
    }

    public final void requestOrderDetail(String orderId, String dsCode) {
        // Both ids are required. If either is null the method returns without a request or an
        // error callback.
        if (orderId != null && dsCode != null) {
            GetFundOrderDetailUseCase useCase = this.fundOrderDetailUseCase;
            // Parameters live on the shared use case field, so a second request overwrites them
            // before it runs.
            useCase.setParams(dsCode, orderId, this.levantId);
            // The three callbacks receive, in order, the API response, the token expiry flag and
            // the error model.
            useCase.execute(this.getScope(), (Function1) (new EtfFundOrderDetailViewModel.OrderDetailResponseHandler(this)), (Function1) (new EtfFundOrderDetailViewModel.TokenExpiredHandler(this)), (Function1) (new EtfFundOrderDetailViewModel.ErrorMessageHandler(this)));
        }

    }

    public final void onOrderDetailResponse(APIResponse<FundOrderDetail> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");

        // Only a SuccessResponse changes what is shown: its data is mapped into an OrderViewItem.
        // Every other response leaves the current item as it is.
        if (response instanceof SuccessResponse) {
            this.showOrderDetail(this.orderDetailMapper.map((FundOrderDetail) ((SuccessResponse) response).getData()));
        } else {
            boolean isApiError = response instanceof ErrorResponse;
        }
    }

    public EtfFundOrderDetailViewModel(OrderDetailState state, Navigator navigator,
                                       GetFundOrderDetailUseCase getFundOrderDetailUseCase,
                                       ResourceProvider res, OrderDetailMapper orderDetailMapper) {
        super();
        // Each dependency is checked for null before any field is assigned.
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(getFundOrderDetailUseCase, "getFundOrderDetailUseCase");
        Intrinsics.checkParameterIsNotNull(res, "res");
        Intrinsics.checkParameterIsNotNull(orderDetailMapper, "orderDetailMapper");
        this.state = state;
        this.navigator = navigator;
        this.fundOrderDetailUseCase = getFundOrderDetailUseCase;
        this.resources = res;
        this.orderDetailMapper = orderDetailMapper;

    }

    /**
     * Forwards an ErrorModel to the receiving view model's showErrorMessage. getOwner, getName and
     * getSignature describe that target method for Kotlin reflection.
     */
    final class ErrorMessageHandler extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            this.handle((ErrorModel) p1);
            return Unit.INSTANCE;
        }

        public final void handle(ErrorModel p1) {
            // A null error model throws here before reaching the view model.
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((EtfFundOrderDetailViewModel) receiver).showErrorMessage(p1);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EtfFundOrderDetailViewModel.class);
        }

        @Override
        public final String getName() {
            return "showErrorMessage";
        }

        @Override
        public final String getSignature() {
            return "showErrorMessage(Ldigital/kian/kiandigital/data/model/response/error/ErrorModel;)V";
        }

        ErrorMessageHandler(EtfFundOrderDetailViewModel receiver) {
            super(1, receiver);
        }
    }

    /**
     * Forwards the token expiry flag to onTokenExpired on the receiver.
     */
    final class TokenExpiredHandler extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            // The value is cast to Boolean and then unboxed, so a null argument throws a
            // NullPointerException.
            this.handle(((Boolean) p1));
            return Unit.INSTANCE;
        }

        public final void handle(boolean p1) {
            ((EtfFundOrderDetailViewModel) receiver).onTokenExpired(p1);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EtfFundOrderDetailViewModel.class);
        }

        @Override
        public final String getName() {
            return "onTokenExpired";
        }

        @Override
        public final String getSignature() {
            return "onTokenExpired(Z)V";
        }

        TokenExpiredHandler(EtfFundOrderDetailViewModel receiver) {
            super(1, receiver);
        }
    }

    /**
     * Passes each API response from the use case to onOrderDetailResponse on the receiving view
     * model.
     */
    final class OrderDetailResponseHandler extends FunctionReference implements Function1 {

        @Override
        public Object invoke(Object p1) {
            this.handle((APIResponse) p1);
            return Unit.INSTANCE;
        }

        public final void handle(APIResponse<FundOrderDetail> response) {
            // A null response throws here, with the parameter reported as p1.
            Intrinsics.checkParameterIsNotNull(response, "p1");
            ((EtfFundOrderDetailViewModel) receiver).onOrderDetailResponse(response);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EtfFundOrderDetailViewModel.class);
        }

        @Override
        public final String getName() {
            return "onGetOrderDetaisResponse";
        }

        @Override
        public final String getSignature() {
            return "onGetOrderDetaisResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;)V";
        }

        OrderDetailResponseHandler(EtfFundOrderDetailViewModel receiver) {
            super(1, receiver);
        }
    }
}
