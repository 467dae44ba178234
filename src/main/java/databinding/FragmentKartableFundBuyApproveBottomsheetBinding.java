/*
 * Binds the approve sheet for a fund purchase request. Three labels follow view-model text, a
 * comment field is paired with the view model's comment holder, and the submit button calls the
 * approve action. All of the wiring happens in setViewModel, after the constructor has found the
 * views.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.approve.KartableFundBuyApproveBottomSheetViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindInput;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableFundBuyApproveBottomsheetBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textDescription;
  public final TextView textSubtitle;
  public final EditText editComment;
  public final View buttonSubmit;
  private KartableFundBuyApproveBottomSheetViewModel mViewModel;

  public FragmentKartableFundBuyApproveBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textDescription = root.findViewById(R.id.text_description);
    textSubtitle = root.findViewById(R.id.text_subtitle);
    editComment = root.findViewById(R.id.edit_comment);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  public void setViewModel(KartableFundBuyApproveBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // The lifecycle owner is read once here, and that one owner governs all three label observers.
    bindText(getLifecycleOwner(), viewModel.getTitle(), textTitle);
    bindText(getLifecycleOwner(), viewModel.getDescription(), textDescription);
    bindText(getLifecycleOwner(), viewModel.getSubtitle(), textSubtitle);
    // Unlike the label bindings, bindInput takes no lifecycle owner, only the field and the view
    // model's comment holder.
    bindInput(editComment, viewModel.getComment());
    // The method reference fixes the target to the viewModel passed in this call.
    onClick(buttonSubmit, viewModel::submitApproveRequest);
  }

  /**
   * Returns null until setViewModel has run.
   */
  public KartableFundBuyApproveBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
