/*
 * Binds the approve sheet for a payment request. Two labels show the view model's recipient name
 * and recipient card, a code field is paired with the view model's verification-code holder,
 * submit calls submitApproval and close calls requestDismiss.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.payment.approve.KartablePaymentApproveBottomSheetViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindInput;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartablePaymentApproveBottomsheetBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAmount;
  public final EditText editCode;
  public final View buttonSubmit;
  public final View buttonClose;
  private KartablePaymentApproveBottomSheetViewModel mViewModel;

  public FragmentKartablePaymentApproveBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    editCode = root.findViewById(R.id.edit_code);
    buttonSubmit = root.findViewById(R.id.button_submit);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(KartablePaymentApproveBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    bindText(getLifecycleOwner(), viewModel.getRecipientName(), textTitle);
    // The label named for the amount is fed from getRecipientCard.
    bindText(getLifecycleOwner(), viewModel.getRecipientCard(), textAmount);
    // Code entry goes to bindInput without a lifecycle owner, unlike the two labels.
    bindInput(editCode, viewModel.getVerificationCode());
    onClick(buttonSubmit, viewModel::submitApproval);
    // Close asks the view model to dismiss through requestDismiss; the binding itself does not
    // close the sheet.
    onClick(buttonClose, viewModel::requestDismiss);
  }

  /**
   * Returns null until setViewModel has run.
   */
  public KartablePaymentApproveBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
