package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralInvitedListViewModel;

public class FragmentReferralInvitedListBinding extends BaseBinding {
  private ReferralInvitedListViewModel mViewModel;

  public FragmentReferralInvitedListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(ReferralInvitedListViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ReferralInvitedListViewModel getViewModel() {
    return mViewModel;
  }
}
