/*
 * Creates the account overview view model only when it is first asked for. On each invoke it picks
 * a ViewModelProvider owner from the stored scope, builds the provider with the fragment's own
 * view model factory, and asks for an EtfFundAccountOverviewViewModel. ViewModelProviders keeps
 * one instance per owner and class, so every fragment that resolves to the same owner gets the
 * same object.
 */
package digital.kian.kiandigital.ui.fund.etf.account.balance;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import digital.kian.kiandigital.ui.base.BaseFragment;
import digital.kian.kiandigital.ui.base.BaseViewModel;
import digital.kian.kiandigital.ui.base.ViewModelScope;
import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The fragment wraps this in LazyKt.lazy, so invoke runs on the first getValue and not when the
 * fragment is constructed. That matters because the activity, parent and target lookups need an
 * attached fragment.
 */
public final class AccountOverviewFactory extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final ViewModelScope scope;

    @Override
    public final BaseViewModel invoke() {
        BaseViewModel model;
        // The scope chooses whose ViewModelStore holds the instance. FRAGMENT keeps it private to
        // this fragment, while ACTIVITY shares it with every fragment in the host activity that
        // asks for the same class.
        switch(this.scope) {
            case FRAGMENT:
                model = ViewModelProviders.of((Fragment) fragment, fragment.getViewModelFactory()).get(EtfFundAccountOverviewViewModel.class);
                break;
            case ACTIVITY:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // yet.
                model = ViewModelProviders.of(fragment.requireActivity(), fragment.getViewModelFactory()).get(EtfFundAccountOverviewViewModel.class);
                break;
            case PARENT_FRAGMENT: {
                Fragment parentFragment = fragment.getParentFragment();
                // A missing parent fails here with a NullPointerException. No other owner is tried
                // in its place.
                if (parentFragment == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model = ViewModelProviders.of(parentFragment, fragment.getViewModelFactory()).get(EtfFundAccountOverviewViewModel.class);
                break;
            }
            case TARGET_FRAGMENT: {
                Fragment targetFragment = fragment.getTargetFragment();
                // The target case follows the same rule: without a target fragment it throws
                // rather than falling back.
                if (targetFragment == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model = ViewModelProviders.of(targetFragment, fragment.getViewModelFactory()).get(EtfFundAccountOverviewViewModel.class);
                break;
            }
            // Any scope value not matched by a case above throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return model;
    }

    public AccountOverviewFactory(BaseFragment fragment, ViewModelScope scope) {
        super(0);
        this.fragment = fragment;
        this.scope = scope;
    }
}
