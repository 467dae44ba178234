/*
 * Binds the cash-out confirmation page. The confirm button follows the state's can-confirm flag,
 * the error text follows its message, and a confirm tap asks the view model for the broker
 * payment. The amount text and accounts layout are looked up but are not filled in this class.
 */
package qa;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.confirmation.BrokerCashOutConfirmationViewModel;

/** The cash-out's amount, the bank accounts to be paid into (rows added by the page) and the confirm button. */
public class FragmentBrokerCashOutConfirmationBinding extends BaseBinding {
  public final TextView textAmount;
  public final LinearLayout layoutAccounts;
  public final TextView textError;
  public final Button buttonConfirm;
  private BrokerCashOutConfirmationViewModel mViewModel;

  public FragmentBrokerCashOutConfirmationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textAmount = root.findViewById(R.id.text_amount);
    layoutAccounts = root.findViewById(R.id.layout_accounts);
    textError = root.findViewById(R.id.text_error);
    buttonConfirm = root.findViewById(R.id.button_confirm);
  }

  public void setViewModel(BrokerCashOutConfirmationViewModel viewModel) {
    mViewModel = viewModel;
    // Boolean.TRUE.equals keeps confirm disabled while the flag is null or false, so it turns on
    // only once the state reports true.
    bind(viewModel.getState().getCanConfirm(), enabled -> buttonConfirm.setEnabled(Boolean.TRUE.equals(enabled)));
    // The message is written as emitted, whatever it holds.
    bind(viewModel.getState().getErrorMessage(), textError::setText);
    buttonConfirm.setOnClickListener(v -> viewModel.requestBrokerPayment());
  }

  public BrokerCashOutConfirmationViewModel getViewModel() {
    return mViewModel;
  }
}
