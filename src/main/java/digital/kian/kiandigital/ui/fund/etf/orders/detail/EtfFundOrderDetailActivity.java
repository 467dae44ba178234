/*
 * Shows the details of one ETF fund order from the values in the launching intent's extras. The
 * companion builds those extras under four string keys, and loadIntentArguments reads the same
 * keys back. One bundle carries an already known order item and a levant id; the other carries an
 * order id and a ds code used to fetch the details. loadIntentArguments makes both calls whatever
 * was sent: showOrderDetail gets the item even when it is null, and requestOrderDetail fetches
 * only when both ids are present.
 */
package digital.kian.kiandigital.ui.fund.etf.orders.detail;

import android.content.Intent;
import android.os.Bundle;

import digital.kian.kiandigital.databinding.EtfFundOrderDetailBinding;
import digital.kian.kiandigital.ui.base.BaseActivity;
import digital.kian.kiandigital.ui.fund.order.item.OrderViewItem;
import digital.kian.kiandigital.util.extension.ObserveUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EtfFundOrderDetailActivity extends BaseActivity<EtfFundOrderDetailViewModel,
        EtfFundOrderDetailBinding> {

    public static final EtfFundOrderDetailActivity.Companion COMPANION_INSTANCE = new EtfFundOrderDetailActivity.Companion(null);
    /**
     * The view model is created on first getViewModel, from this activity's ViewModelProvider.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelFactory(this));
    public final int layoutId;

    @Override
    public void onBind(EtfFundOrderDetailBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        // The intent arguments are pushed into the view model before the view model is set on the
        // binding.
        this.loadIntentArguments();
        binding.setViewModel(this.getViewModel());
    }



    public final void loadIntentArguments() {
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // With no extras nothing is set and no request is made, so the screen keeps the view
        // model's initial state.
        if (extras != null) {
            // The levant id is stored before requestOrderDetail, because the request passes the
            // stored levantId to the use case.
            this.getViewModel().setLevantId(extras.getString("levant_id"));
            this.getViewModel().showOrderDetail((OrderViewItem) extras.getParcelable("order_view_item"));
            this.getViewModel().requestOrderDetail(extras.getString("order_id"), extras.getString("ds_code"));
        }

    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public EtfFundOrderDetailViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        return (EtfFundOrderDetailViewModel) lazy.getValue();
    }

    public EtfFundOrderDetailActivity() {
        this.layoutId = 2131558446;
    }


    public static final class Companion {

        /**
         * The keys must match those read in loadIntentArguments. A bundle built here carries no
         * order id, so the detail fetch is skipped and only the given item is shown.
         */
        public final Bundle buildOrderViewArguments(OrderViewItem orderViewItem, String levantId) {
            Intrinsics.checkParameterIsNotNull(orderViewItem, "orderViewItem");
            Bundle bundle = new Bundle();
            ObserveUtils.putAll(bundle, new Pair("order_view_item", orderViewItem), new Pair("levant_id", levantId));
            return bundle;
        }

        /**
         * orderId is not checked for null. A null orderId makes requestOrderDetail skip the fetch.
         */
        public final Bundle buildOrderArguments(String orderId, String dsCode) {
            Intrinsics.checkParameterIsNotNull(dsCode, "dsCode");
            Bundle bundle = new Bundle();
            ObserveUtils.putAll(bundle, new Pair("order_id", orderId), new Pair("ds_code", dsCode));
            return bundle;
        }

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
