package digital.kian.kiandigital.ui.main.eadea;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import i.q.y_2;

import digital.kian.kiandigital.ui.base.BaseActivity;

import q.c0.c.a;
import q.c0.d.l_2;

/**
 * Supplies EadeaVideoActivity's view model through that activity's view model factory. It is
 * invoked at most once, through viewModelLazy.
 */
public final class EadeaVideoViewModelProvider extends l_2 implements a<BaseViewModel> {
    public final BaseActivity activity;

    public EadeaVideoViewModelProvider(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final BaseViewModel invoke() {
        BaseActivity activity = this.activity;
        return y_2.d(activity, activity.getViewModelFactory()).a(EadeaVideoViewModel.class);
    }
}
