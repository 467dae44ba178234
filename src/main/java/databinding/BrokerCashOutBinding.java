/*
 * Holds the broker cash-out screen's view model; it looks up no views and wires no listeners, so
 * the two accessors only store and return it.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.BrokerCashOutViewModel;

public class BrokerCashOutBinding extends BaseBinding {
  private BrokerCashOutViewModel mViewModel;

  public BrokerCashOutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(BrokerCashOutViewModel viewModel) {
    mViewModel = viewModel;
  }

  public BrokerCashOutViewModel getViewModel() {
    return mViewModel;
  }
}
