package digital.kian.kiandigital.ui.fund.etf.account.balance;

import android.os.Bundle;

import digital.kian.kiandigital.data.model.entity.fund.account.AccountSelection;
import digital.kian.kiandigital.databinding.EtfFundBrokerBalanceBinding;
import digital.kian.kiandigital.ui.base.BaseFragment;
import digital.kian.kiandigital.ui.base.ViewModelScope;
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel;
import digital.kian.kiandigital.util.extension.ObserveUtils;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the broker balance for the account chosen on the shared account overview. Its own view
 * model lives with this fragment, while the overview view model is scoped to the activity, so the
 * selection and refresh signals are shared with other screens of that activity.
 */
public final class EtfFundBrokerBalanceFragment extends BaseFragment<EtfFundBrokerBalanceViewModel,
        EtfFundBrokerBalanceBinding> {

    public HashMap viewCache;
    public final Lazy balanceViewModelLazy;
    public final Lazy accountOverviewViewModelLazy;
    public final int layoutId;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * The view model is set on the binding before the observers are registered.
     */
    @Override
    public void onBind(EtfFundBrokerBalanceBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        super.bindViewModel(binding);
        binding.setViewModel(this.getViewModel());
        this.observeAccountSelection();
        this.observeBalanceState();
    }

    /**
     * Account picks made on this screen are passed to the activity-scoped overview view model, so
     * that shared model holds the one selected account.
     */
    public final void observeAccountSelection() {
        final class AccountSelectionListener extends Lambda implements Function1 {
            AccountSelectionListener() {
                super(1);
            }

            public final void onSelected(AccountSelection it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                EtfFundBrokerBalanceFragment.this.getAccountOverviewViewModel().onAccountSelected(it);
            }

            @Override
            public Object invoke(Object value) {
                this.onSelected((AccountSelection) value);
                return Unit.INSTANCE;
            }
        }
        this.getViewModel().setOnAccountSelected((Function1) (new AccountSelectionListener()));
    }

    /**
     * showEmpty depends on both loading and available. Each observer recomputes it from its own
     * new value plus the other's current value, so whichever changes last decides.
     */
    public final void observeBalanceState() {
        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            public final void onBalanceChanged(boolean isLoading) {
                // Empty is shown only when not loading and nothing is available. The cast unboxes
                // available, so a null value there throws NullPointerException.
                EtfFundBrokerBalanceFragment.this.getViewModel().getState().getShowEmpty().set(!isLoading & !(Boolean) EtfFundBrokerBalanceFragment.this.getViewModel().getState().getAvailable().getValue());
                if (isLoading) {
                    ((EtfFundBrokerBalanceBinding) EtfFundBrokerBalanceFragment.this.getBinding()).loadingView.startLoading();
                } else {
                    ((EtfFundBrokerBalanceBinding) EtfFundBrokerBalanceFragment.this.getBinding()).loadingView.stopLoading();
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onBalanceChanged((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        ObserveUtils.observe(this, this.getViewModel().getState().getLoading(), new LoadingObserver());
        final class AvailabilityObserver extends Lambda implements Function1 {
            AvailabilityObserver() {
                super(1);
            }

            public final void onAvailabilityChanged(boolean isAvailable) {
                // Same rule seen from the other side. Unboxing loading throws if its value is
                // still null.
                EtfFundBrokerBalanceFragment.this.getViewModel().getState().getShowEmpty().set(!isAvailable & !(Boolean) EtfFundBrokerBalanceFragment.this.getViewModel().getState().getLoading().getValue());
            }

            @Override
            public Object invoke(Object value) {
                this.onAvailabilityChanged((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        ObserveUtils.observe(this, this.getViewModel().getState().getAvailable(), new AvailabilityObserver());
        final class RefreshObserver extends Lambda implements Function1 {
            RefreshObserver() {
                super(1);
            }

            /**
             * Only a true refresh signal reloads; false is ignored.
             */
            public final void onRefresh(boolean it) {
                if (it) {
                    EtfFundBrokerBalanceFragment.this.getViewModel().loadBalance();
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onRefresh((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        ObserveUtils.observe(this, this.getAccountOverviewViewModel().getAccountState().getRefresh(), new RefreshObserver());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The shared account, list and selection are copied in before loadBalance, so the first
        // request uses the overview's current selection.
        this.getViewModel().getState().setAccount(this.getAccountOverviewViewModel().getAccountState().getAccount());
        this.getViewModel().setAccounts(this.getAccountOverviewViewModel().getAccounts());
        this.getViewModel().setSelectedAccount(this.getAccountOverviewViewModel().getSelectedAccount());
        this.getViewModel().loadBalance();
        this.getBinding().setAccount(this.getAccountOverviewViewModel().getAccountState().getAccount());
        // The title is read once here. Later changes to it do not reach this binding through this
        // method.
        this.getBinding().setAccountTitle((String) this.getAccountOverviewViewModel().getAccountState().getAccountTitle().getValue());
    }

    public final EtfFundAccountOverviewViewModel getAccountOverviewViewModel() {
        Lazy lazy = this.accountOverviewViewModelLazy;
        return (EtfFundAccountOverviewViewModel) lazy.getValue();
    }

    @Override
    public EtfFundBrokerBalanceViewModel getViewModel() {
        Lazy lazy = this.balanceViewModelLazy;

        return (EtfFundBrokerBalanceViewModel) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Both view models are created lazily on first access. The activity scope needs the fragment
     * to be attached by then.
     */
    public EtfFundBrokerBalanceFragment() {
        Lazy lazy = LazyKt.lazy(new ViewModelFactory(this, ViewModelScope.FRAGMENT));
        this.balanceViewModelLazy = lazy;
        this.layoutId = 2131558562;
        lazy = LazyKt.lazy(new AccountOverviewFactory(this, ViewModelScope.ACTIVITY));
        this.accountOverviewViewModelLazy = lazy;
    }


}
