/*
 * Fills the transfer confirmation sheet from TransferVerifyInputBottomSheetViewModel: the amount
 * formatted with its currency, the destination IBAN, and a checkbox whose tick follows the view
 * model's checked value. The amount is passed in rather than read from the view model, so its text
 * is set once per setViewModel call and does not follow later changes.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.TransferVerifyInputBottomSheetViewModel;

public class FragmentTransferVerifyInputBinding extends BaseBinding {
  public final TextView textAmount;
  public final TextView textDestination;
  public final CheckBox checkKeepIban;
  public final View buttonConfirm;
  private TransferVerifyInputBottomSheetViewModel mViewModel;

  public FragmentTransferVerifyInputBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textAmount = root.findViewById(R.id.text_amount);
    textDestination = root.findViewById(R.id.text_destination);
    checkKeepIban = root.findViewById(R.id.check_keep_iban);
    buttonConfirm = root.findViewById(R.id.button_confirm);
  }

  /** The amount with its currency and the destination; the box keeps the IBAN among the saved ones. */
  public void setViewModel(TransferVerifyInputBottomSheetViewModel viewModel, long amount) {
    mViewModel = viewModel;
    textAmount.setText(viewModel.formatAmountWithCurrency(amount));
    // The stored iban is shown behind a literal IR prefix, so a stored value of 1234 appears as
    // IR1234.
    textDestination.setText("IR" + viewModel.iban);
    checkKeepIban.setOnClickListener(v -> viewModel.toggleChecked());
    // A click only toggles the value in the view model, and the tick shown comes back through
    // getChecked, so the view model holds the state.
    bind(viewModel.getChecked(), checkKeepIban::setChecked);
  }

  public TransferVerifyInputBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
