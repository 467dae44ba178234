package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralInvitedDetailsViewModel;

public class FragmentReferralInvitedDetailsBinding extends BaseBinding {
  private ReferralInvitedDetailsViewModel mViewModel;

  public FragmentReferralInvitedDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(ReferralInvitedDetailsViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ReferralInvitedDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
