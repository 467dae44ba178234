/*
 * Links the broker charge amount page with its view model in both directions. The stored amount is
 * written into the field first, then edits to the amount and the description flow back into the
 * state, and the state's amount enables next. Next passes the clicked view to the view model.
 */
package qa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.charge.amount.BrokerChargeAmountViewModel;

/** The broker charge's amount and description; next goes on only with an amount entered. */
public class FragmentBrokerChargeAmountBinding extends BaseBinding {
  public final EditText editAmount;
  public final EditText editDescription;
  public final Button buttonNext;
  private BrokerChargeAmountViewModel mViewModel;

  public FragmentBrokerChargeAmountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editAmount = root.findViewById(R.id.edit_amount);
    editDescription = root.findViewById(R.id.edit_description);
    buttonNext = root.findViewById(R.id.button_next);
  }

  public void setViewModel(BrokerChargeAmountViewModel viewModel) {
    mViewModel = viewModel;
    // The field is prefilled before the watcher is added, so writing the old amount does not echo
    // back into the state. A null or zero amount leaves the field empty.
    Long amount = viewModel.getState().getAmount().getValue();
    if (amount != null && amount > 0) editAmount.setText(String.valueOf(amount));
    editAmount.addTextChangedListener(new Watcher() {
      @Override public void afterTextChanged(Editable text) {
        String digits = text.toString().trim();
        try {
          // Empty text stores null. Text that Long.valueOf rejects, such as "12a" or a number
          // beyond Long.MAX_VALUE, also stores null, which turns next off.
          viewModel.getState().getAmount().setValue(digits.isEmpty() ? null : Long.valueOf(digits));
        } catch (NumberFormatException e) {
          viewModel.getState().getAmount().setValue(null);
        }
      }
    });
    editDescription.addTextChangedListener(new Watcher() {
      @Override public void afterTextChanged(Editable text) {
        // The description is stored untrimmed, as typed.
        viewModel.getState().getDescription().setValue(text.toString());
      }
    });
    // Only a positive amount enables next, so 0 or -5 leaves it disabled.
    bind(viewModel.getState().getAmount(), value -> buttonNext.setEnabled(value != null && value > 0));
    buttonNext.setOnClickListener(viewModel::onNextClick);
  }

  public BrokerChargeAmountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Gives empty before and on-change callbacks, so each watcher above implements only
   * afterTextChanged.
   */
  private abstract static class Watcher implements TextWatcher {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
  }
}
