/*
 * Shows the reward guide: a background picture loaded with Glide from the view model's image
 * address, and a close button routed through the shared onClick helper to triggerClose. The view
 * model is kept for getViewModel.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.bumptech.glide.Glide;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.RewardGuidViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentRewardGuideBinding extends BaseBinding {
  public final ImageView imageBackground;
  public final View buttonClose;
  private RewardGuidViewModel mViewModel;

  public FragmentRewardGuideBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageBackground = root.findViewById(R.id.image_background);
    buttonClose = root.findViewById(R.id.button_close);
  }

  /** The guide's picture from its address; the button closes the guide. */
  public void setViewModel(RewardGuidViewModel viewModel) {
    mViewModel = viewModel;
    // Glide.with(view) ties the request to the screen hosting the view, and loading into the same
    // ImageView again replaces the earlier request, so a new address drops any load still pending.
    bind(viewModel.getBackgroundImageUrl(), url -> Glide.with(imageBackground).load(url).into(imageBackground));
    onClick(buttonClose, viewModel::triggerClose);
  }

  public RewardGuidViewModel getViewModel() {
    return mViewModel;
  }
}
