/*
 * Supplies the EadeaVideoViewModel for an activity. When invoked, it asks ViewModelProviders for
 * that activity using the activity's own factory, so repeated calls return the instance already
 * held in that activity's ViewModel store. EadeaVideoActivity wraps it in a lazy holder, so invoke
 * first runs on the first view model access.
 */
package digital.kian.kiandigital.ui.main.eadea;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelProviders;

import digital.kian.kiandigital.ui.base.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EadeaVideoViewModelProvider extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final BaseActivity activity;

    public EadeaVideoViewModelProvider(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final BaseViewModel invoke() {
        BaseActivity activity = this.activity;
        return ViewModelProviders.of(activity, activity.getViewModelFactory()).get(EadeaVideoViewModel.class);
    }
}
