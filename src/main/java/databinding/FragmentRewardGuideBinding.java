package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.RewardGuidViewModel;

public class FragmentRewardGuideBinding extends BaseBinding {
  private RewardGuidViewModel mViewModel;

  public FragmentRewardGuideBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(RewardGuidViewModel viewModel) {
    mViewModel = viewModel;
  }

  public RewardGuidViewModel getViewModel() {
    return mViewModel;
  }
}
