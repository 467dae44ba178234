package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralWithdrawViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralWithdrawBottomSheetBinding extends BaseBinding {
  public final View btnSubmit;
  private ReferralWithdrawViewModel mViewModel;

  public FragmentReferralWithdrawBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    btnSubmit = root.findViewById(R.id.btn_submit);
  }

  /** The button sends the withdrawal. */
  public void setViewModel(ReferralWithdrawViewModel viewModel) {
    mViewModel = viewModel;
    onClick(btnSubmit, viewModel::submitWithdrawal);
  }

  public ReferralWithdrawViewModel getViewModel() {
    return mViewModel;
  }
}
