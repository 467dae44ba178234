/*
 * Creates the broker balance view model only when it is first asked for. It follows the same owner
 * choice as AccountOverviewFactory but requests EtfFundBrokerBalanceViewModel. The balance
 * fragment uses it with FRAGMENT scope, so each fragment instance gets its own model.
 */
package digital.kian.kiandigital.ui.fund.etf.account.balance;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import digital.kian.kiandigital.ui.base.BaseFragment;
import digital.kian.kiandigital.ui.base.BaseViewModel;
import digital.kian.kiandigital.ui.base.ViewModelScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * LazyKt.lazy in the fragment calls invoke on first access. The owners it looks up must exist by
 * then.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final ViewModelScope scope;

    @Override
    public final BaseViewModel invoke() {
        BaseViewModel model;
        // The scope decides which ViewModelStore caches the instance. Two fragments that resolve
        // to the same owner share one balance model.
        switch(this.scope) {
            case FRAGMENT:
                model = ViewModelProviders.of((Fragment) fragment, fragment.getViewModelFactory()).get(EtfFundBrokerBalanceViewModel.class);
                break;
            case ACTIVITY:
                // requireActivity throws IllegalStateException if the fragment has no activity
                // yet.
                model = ViewModelProviders.of(fragment.requireActivity(), fragment.getViewModelFactory()).get(EtfFundBrokerBalanceViewModel.class);
                break;
            case PARENT_FRAGMENT: {
                Fragment parentFragment = fragment.getParentFragment();
                // Without a parent fragment this throws a NullPointerException instead of creating
                // the model elsewhere.
                if (parentFragment == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model = ViewModelProviders.of(parentFragment, fragment.getViewModelFactory()).get(EtfFundBrokerBalanceViewModel.class);
                break;
            }
            case TARGET_FRAGMENT: {
                Fragment targetFragment = fragment.getTargetFragment();
                // The target fragment case applies the same null rule.
                if (targetFragment == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model = ViewModelProviders.of(targetFragment, fragment.getViewModelFactory()).get(EtfFundBrokerBalanceViewModel.class);
                break;
            }
            // Scope values with no matching case throw NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return model;
    }

    public ViewModelFactory(BaseFragment fragment, ViewModelScope scope) {
        super(0);
        this.fragment = fragment;
        this.scope = scope;
    }
}
