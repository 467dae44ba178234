/*
 * Binds the no-campaign bottom sheet through the kartable helpers. The message text follows the
 * view model's message under this binding's lifecycle owner, and confirm calls complete.
 */
package qa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.CampaignIsNotExistViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentCampaignIsNotExistBottomSheetBinding extends BaseBinding {
  public final TextView textMessage;
  public final View btnConfirm;
  private CampaignIsNotExistViewModel mViewModel;

  public FragmentCampaignIsNotExistBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textMessage = root.findViewById(R.id.text_message);
    btnConfirm = root.findViewById(R.id.btn_confirm);
  }

  /** Why there is no campaign; confirming closes. */
  public void setViewModel(CampaignIsNotExistViewModel viewModel) {
    mViewModel = viewModel;
    // The lifecycle owner is read at this call, so the text observes under whatever owner the
    // binding holds at that moment; an owner set later is not used.
    bindText(getLifecycleOwner(), viewModel.getMessage(), textMessage);
    // Confirm goes straight to complete, and the sheet has no other action.
    onClick(btnConfirm, viewModel::complete);
  }

  public CampaignIsNotExistViewModel getViewModel() {
    return mViewModel;
  }
}
