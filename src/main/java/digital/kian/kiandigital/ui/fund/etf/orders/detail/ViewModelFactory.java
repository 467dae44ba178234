/*
 * Creates the order detail view model on first access from the activity's ViewModelProvider.
 */
package digital.kian.kiandigital.ui.fund.etf.orders.detail;

import androidx.lifecycle.ViewModelProviders;

import digital.kian.kiandigital.ui.base.BaseActivity;
import digital.kian.kiandigital.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final BaseActivity activity;

    @Override
    public final BaseViewModel invoke() {
        BaseActivity owner = this.activity;
        // The activity is both the owner and the source of the factory. The provider returns the
        // same instance for this activity on later calls.
        return ViewModelProviders.of(owner, owner.getViewModelFactory()).get(EtfFundOrderDetailViewModel.class);
    }

    public ViewModelFactory(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
