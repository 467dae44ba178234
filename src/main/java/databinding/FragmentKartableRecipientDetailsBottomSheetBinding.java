/*
 * Binds the recipient details bottom sheet: the name, amount, subtitle and description texts
 * follow the view model, and the close button dismisses the sheet through the model. Lookups
 * happen once in the constructor, and setViewModel stores the model for getViewModel and wires the
 * texts with the binding's lifecycle owner.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.details.KartableRecipientDetailsBottomSheetViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableRecipientDetailsBottomSheetBinding extends BaseBinding {
  public final TextView textName;
  public final TextView textAmount;
  public final TextView textSubtitle;
  public final TextView textDescription;
  public final View buttonClose;
  /**
   * Null until setViewModel runs; getViewModel simply returns it.
   */
  private KartableRecipientDetailsBottomSheetViewModel mViewModel;

  public FragmentKartableRecipientDetailsBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textName = root.findViewById(R.id.text_name);
    textAmount = root.findViewById(R.id.text_amount);
    textSubtitle = root.findViewById(R.id.text_subtitle);
    textDescription = root.findViewById(R.id.text_description);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(KartableRecipientDetailsBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    bindText(getLifecycleOwner(), viewModel.getName(), textName);
    bindText(getLifecycleOwner(), viewModel.getAmount(), textAmount);
    bindText(getLifecycleOwner(), viewModel.getSubtitle(), textSubtitle);
    bindText(getLifecycleOwner(), viewModel.getDescription(), textDescription);
    // The sheet is closed only through the model's dismiss, not directly by this binding.
    onClick(buttonClose, viewModel::dismiss);
  }

  public KartableRecipientDetailsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
