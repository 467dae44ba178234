package digital.kian.kiandigital.ui.fund.picker;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import i.q.y_2;

import digital.kian.kiandigital.ui.base.BaseActivity;

import q.c0.c.a;
import q.c0.d.l_2;

/**
 * Supplies FundPickerActivity's view model through that activity's own view model factory. It is
 * invoked at most once, through viewModelLazy.
 */
public final class FundPickerViewModelProvider extends l_2 implements a<BaseViewModel> {
    public final BaseActivity activity;

    public FundPickerViewModelProvider(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final BaseViewModel invoke() {
        BaseActivity activity = this.activity;
        return y_2.d(activity, activity.getViewModelFactory()).a(FundPickerViewModel.class);
    }
}
