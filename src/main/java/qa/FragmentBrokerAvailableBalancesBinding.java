/*
 * Finds the cash-out balances page's views by id and, once a view model is set, ties them to its
 * state. The continue flag enables the button, the error flag shows or hides the error text, and
 * the error message fills that text. A tap on the button is passed to the view model.
 */
package qa;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.available.balances.BrokerAvailableBalancesViewModel;

/** The cash-out's balances (rows added by the page), the error of their load and the cash-out button. */
public class FragmentBrokerAvailableBalancesBinding extends BaseBinding {
  public final LinearLayout layoutBalances;
  public final TextView textError;
  public final Button buttonCashOut;
  private BrokerAvailableBalancesViewModel mViewModel;

  public FragmentBrokerAvailableBalancesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutBalances = root.findViewById(R.id.layout_balances);
    textError = root.findViewById(R.id.text_error);
    buttonCashOut = root.findViewById(R.id.button_cash_out);
  }

  /**
   * Boolean.TRUE.equals treats a null flag as false, so the button stays disabled and the error
   * hidden until the state first reports true.
   */
  public void setViewModel(BrokerAvailableBalancesViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getState().getCanContinue(), enabled -> buttonCashOut.setEnabled(Boolean.TRUE.equals(enabled)));
    bind(viewModel.getState().getHasError(), shown -> textError.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE));
    // The message is set whether or not the error is shown, so the hidden text can still hold an
    // earlier message.
    bind(viewModel.getState().getErrorMessage(), textError::setText);
    buttonCashOut.setOnClickListener(v -> viewModel.onCashOutClick());
  }

  public BrokerAvailableBalancesViewModel getViewModel() {
    return mViewModel;
  }
}
