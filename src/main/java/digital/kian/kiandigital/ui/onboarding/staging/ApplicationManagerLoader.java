/*
 * Supplies the ApplicationManagerViewModel scoped to one activity, built with that activity's own
 * view-model factory. StagingActivity wraps it in a lazy delegate, so the lookup runs once, on
 * first access.
 */
package digital.kian.kiandigital.ui.onboarding.staging;

import androidx.lifecycle.ViewModelProviders;

import digital.kian.kiandigital.ui.base.BaseViewModel;
import digital.kian.kiandigital.ui.onboarding.manager.ApplicationManagerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import digital.kian.kiandigital.ui.base.BaseActivity;

public final class ApplicationManagerLoader extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final BaseActivity $this_viewModelOf;

    public ApplicationManagerLoader(BaseActivity baseActivity) {
        // Arity 0 makes this a no-argument Kotlin function.
        super(0);
        this.$this_viewModelOf = baseActivity;
    }

    @Override
    public final BaseViewModel invoke() {
        // ViewModelProviders returns the instance already stored for this activity if one exists,
        // so every call for the same activity shares one manager.
        return ViewModelProviders.of(this.$this_viewModelOf, this.$this_viewModelOf.getViewModelFactory()).get(ApplicationManagerViewModel.class);
    }
}
