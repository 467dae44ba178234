/*
 * Wraps a filter sheet with three buttons. Each is wired through onClick to one of the
 * view-model's select methods, for referral, contract or withdraw. The binding keeps no selection
 * of its own.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralHistoryTransactionTypeViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralHistoryTransactionTypeBottomSheetBinding extends BaseBinding {
  public final View btnReferral;
  public final View btnContract;
  public final View btnWithdraw;
  private ReferralHistoryTransactionTypeViewModel mViewModel;

  public FragmentReferralHistoryTransactionTypeBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Typed as plain View, so the layout may use any view class for these buttons; only a click is
    // ever attached to them.
    btnReferral = root.findViewById(R.id.btn_referral);
    btnContract = root.findViewById(R.id.btn_contract);
    btnWithdraw = root.findViewById(R.id.btn_withdraw);
  }

  /** The history's three reward types. */
  public void setViewModel(ReferralHistoryTransactionTypeViewModel viewModel) {
    mViewModel = viewModel;
    // Each button is bound to exactly one method reference on this view-model, so choosing a type
    // is a single call that takes no arguments.
    onClick(btnReferral, viewModel::selectReferral);
    onClick(btnContract, viewModel::selectContract);
    onClick(btnWithdraw, viewModel::selectWithdraw);
  }

  public ReferralHistoryTransactionTypeViewModel getViewModel() {
    return mViewModel;
  }
}
