package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralWithdrawAcceptedViewModel;

public class FragmentReferralWithdrawAcceptedBottomSheetBinding extends BaseBinding {
  private ReferralWithdrawAcceptedViewModel mViewModel;

  public FragmentReferralWithdrawAcceptedBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(ReferralWithdrawAcceptedViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ReferralWithdrawAcceptedViewModel getViewModel() {
    return mViewModel;
  }
}
