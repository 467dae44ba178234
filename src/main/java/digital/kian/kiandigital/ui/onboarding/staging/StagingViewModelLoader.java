/*
 * A zero-argument function that returns the StagingViewModel scoped to the given activity, created
 * through that activity's view-model factory. StagingActivity runs it once through a lazy
 * delegate.
 */
package digital.kian.kiandigital.ui.onboarding.staging;

import androidx.lifecycle.ViewModelProviders;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import digital.kian.kiandigital.ui.base.BaseActivity;

public final class StagingViewModelLoader extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final BaseActivity $this_viewModelOf;

    public StagingViewModelLoader(BaseActivity baseActivity) {
        super(0);
        this.$this_viewModelOf = baseActivity;
    }

    @Override
    public final BaseViewModel invoke() {
        // Repeated calls for the same activity get the instance ViewModelProviders has already
        // stored.
        return ViewModelProviders.of(this.$this_viewModelOf, this.$this_viewModelOf.getViewModelFactory()).get(StagingViewModel.class);
    }
}
