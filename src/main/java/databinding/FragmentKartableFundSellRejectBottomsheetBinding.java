/*
 * Binds the reject sheet for a fund sale request, built like its approve counterpart. Headline,
 * detail and subtitle labels follow view-model text, a reason field is paired with the view
 * model's reason holder, and submit calls submitRejection. The constructor only finds views, and
 * all of the wiring waits for setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.reject.KartableFundSellRejectBottomSheetViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindInput;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableFundSellRejectBottomsheetBinding extends BaseBinding {
  public final TextView textHeadline;
  public final TextView textDetail;
  public final TextView textSubtitle;
  /**
   * Holds the only user input on this sheet.
   */
  public final EditText editReason;
  public final View buttonSubmit;
  private KartableFundSellRejectBottomSheetViewModel mViewModel;

  public FragmentKartableFundSellRejectBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textHeadline = root.findViewById(R.id.text_headline);
    textDetail = root.findViewById(R.id.text_detail);
    textSubtitle = root.findViewById(R.id.text_subtitle);
    editReason = root.findViewById(R.id.edit_reason);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  public void setViewModel(KartableFundSellRejectBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // The lifecycle owner current at this call is the one all three label observers follow.
    bindText(getLifecycleOwner(), viewModel.getHeadline(), textHeadline);
    bindText(getLifecycleOwner(), viewModel.getDetail(), textDetail);
    bindText(getLifecycleOwner(), viewModel.getSubtitle(), textSubtitle);
    // bindInput gets the reason field and its holder but no lifecycle owner.
    bindInput(editReason, viewModel.getReason());
    // Taps reach submitRejection on the view model passed in this call.
    onClick(buttonSubmit, viewModel::submitRejection);
  }

  /**
   * Returns null before setViewModel.
   */
  public KartableFundSellRejectBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
