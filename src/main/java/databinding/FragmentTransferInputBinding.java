/*
 * Wires the transfer amount input: typing into the amount field enables the continue button only
 * while the whole text parses as a long, and pressing continue asks the view model to open its
 * confirmation dialog. setViewModel does all the wiring and keeps the view model for getViewModel.
 * The constructor only looks the three views up under the root.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.TransferVerifyInputBottomSheetViewModel;

public class FragmentTransferInputBinding extends BaseBinding {
  public final TextView textDestination;
  public final EditText editAmount;
  public final View buttonContinue;
  private TransferVerifyInputBottomSheetViewModel mViewModel;

  public FragmentTransferInputBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDestination = root.findViewById(R.id.text_destination);
    editAmount = root.findViewById(R.id.edit_amount);
    buttonContinue = root.findViewById(R.id.button_continue);
  }

  /** Continue opens the confirmation once an amount that fits a long is typed. */
  public void setViewModel(TransferVerifyInputBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    editAmount.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        boolean parses;
        try {
          // Only whether the text parses matters, and the value itself is dropped. Long.parseLong
          // accepts a leading sign, so -500 enables continue, while empty text, 12.5 or
          // 9223372036854775808 (one past Long.MAX_VALUE) throw and disable it.
          Long.parseLong(s.toString());
          parses = true;
        } catch (NumberFormatException e) {
          parses = false;
        }
        buttonContinue.setEnabled(parses);
      }
    });
    buttonContinue.setOnClickListener(v -> viewModel.openConfirmDialog());
  }

  public TransferVerifyInputBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
