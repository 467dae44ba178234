/*
 * Binds the reject sheet for a payment request. Its two labels show the view model's first and
 * second detail values, a reason field is paired with the reason holder, submit calls reject and
 * close calls dismiss. Views are found once in the constructor, before setViewModel wires them.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.payment.reject.KartablePaymentRejectBottomSheetViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindInput;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartablePaymentRejectBottomsheetBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAmount;
  public final EditText editReason;
  public final View buttonSubmit;
  public final View buttonClose;
  private KartablePaymentRejectBottomSheetViewModel mViewModel;

  public FragmentKartablePaymentRejectBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    editReason = root.findViewById(R.id.edit_reason);
    buttonSubmit = root.findViewById(R.id.button_submit);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(KartablePaymentRejectBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // Both values are named only by their order: the title label gets the first detail and the
    // amount label the second.
    bindText(getLifecycleOwner(), viewModel.getFirstDetail(), textTitle);
    bindText(getLifecycleOwner(), viewModel.getSecondDetail(), textAmount);
    // The reason field is paired through bindInput without a lifecycle owner.
    bindInput(editReason, viewModel.getReason());
    onClick(buttonSubmit, viewModel::reject);
    // Dismissal goes through the view model's dismiss, not through a direct call on the sheet from
    // here.
    onClick(buttonClose, viewModel::dismiss);
  }

  /**
   * Returns null before setViewModel.
   */
  public KartablePaymentRejectBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
