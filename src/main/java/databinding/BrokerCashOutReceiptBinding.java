/*
 * Looks up the receipt's date, amount and done button by id. setViewModel feeds the state's date
 * and amount into the two text views and sends done clicks to the view model.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt.BrokerCashOutReceiptViewModel;

/** The cash-out receipt: its date and amount, and done. */
public class BrokerCashOutReceiptBinding extends BaseBinding {
  public final TextView textDate;
  public final TextView textAmount;
  public final Button buttonDone;
  private BrokerCashOutReceiptViewModel mViewModel;

  public BrokerCashOutReceiptBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDate = root.findViewById(R.id.text_date);
    textAmount = root.findViewById(R.id.text_amount);
    buttonDone = root.findViewById(R.id.button_done);
  }

  public void setViewModel(BrokerCashOutReceiptViewModel viewModel) {
    mViewModel = viewModel;
    // The state's date and amount are passed to BaseBinding's bind, together with each text view's
    // setText as the target.
    bind(viewModel.getState().getDate(), textDate::setText);
    bind(viewModel.getState().getAmount(), textAmount::setText);
    // Each press calls onDoneClicked; the binding does nothing else itself.
    buttonDone.setOnClickListener(v -> viewModel.onDoneClicked());
  }

  public BrokerCashOutReceiptViewModel getViewModel() {
    return mViewModel;
  }
}
