/*
 * Links the cash-out amount entry to its view model. Every edit pushes the trimmed text into the
 * state, and the state's continue and exceeds-balance flags then drive the continue button and the
 * error text. No parsing or checking happens here, because the raw trimmed string is handed on.
 * The continue tap goes to the view model.
 */
package qa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.amount.BrokerCashOutAmountViewModel;

/** The cash-out's amount; continue goes on only with an amount within the balance chosen. */
public class FragmentBrokerCashOutAmountBinding extends BaseBinding {
  public final EditText editAmount;
  public final TextView textAvailable;
  public final TextView textError;
  public final Button buttonContinue;
  private BrokerCashOutAmountViewModel mViewModel;

  public FragmentBrokerCashOutAmountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editAmount = root.findViewById(R.id.edit_amount);
    textAvailable = root.findViewById(R.id.text_available);
    textError = root.findViewById(R.id.text_error);
    buttonContinue = root.findViewById(R.id.button_continue);
  }

  public void setViewModel(BrokerCashOutAmountViewModel viewModel) {
    mViewModel = viewModel;
    editAmount.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Runs after every change, including clearing the field, so an empty field sends an empty
      // string; " 250 " arrives as "250".
      @Override public void afterTextChanged(Editable text) {
        viewModel.getState().updateAmount(text.toString().trim());
      }
    });
    // Continue stays disabled while the flag is null or false.
    bind(viewModel.getState().getCanContinue(), enabled -> buttonContinue.setEnabled(Boolean.TRUE.equals(enabled)));
    // A null flag counts as within balance and hides the error.
    bind(viewModel.getState().getExceedsBalance(), over -> textError.setVisibility(Boolean.TRUE.equals(over) ? View.VISIBLE : View.GONE));
    buttonContinue.setOnClickListener(v -> viewModel.onContinueClick());
  }

  public BrokerCashOutAmountViewModel getViewModel() {
    return mViewModel;
  }
}
