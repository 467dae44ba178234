/*
 * Connects the withdrawal-accepted sheet's single confirm button to the view model's accept method
 * through the shared onClick helper, and keeps the view model for getViewModel. No data flows from
 * the view model into the view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralWithdrawAcceptedViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralWithdrawAcceptedBottomSheetBinding extends BaseBinding {
  public final View btnConfirm;
  private ReferralWithdrawAcceptedViewModel mViewModel;

  public FragmentReferralWithdrawAcceptedBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    btnConfirm = root.findViewById(R.id.btn_confirm);
  }

  /** The note that the withdrawal was taken; the button accepts it. */
  public void setViewModel(ReferralWithdrawAcceptedViewModel viewModel) {
    mViewModel = viewModel;
    onClick(btnConfirm, viewModel::accept);
  }

  public ReferralWithdrawAcceptedViewModel getViewModel() {
    return mViewModel;
  }
}
