package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt.BrokerCashOutReceiptViewModel;

public class BrokerCashOutReceiptBinding extends BaseBinding {
  private BrokerCashOutReceiptViewModel mViewModel;

  public BrokerCashOutReceiptBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(BrokerCashOutReceiptViewModel viewModel) {
    mViewModel = viewModel;
  }

  public BrokerCashOutReceiptViewModel getViewModel() {
    return mViewModel;
  }
}
