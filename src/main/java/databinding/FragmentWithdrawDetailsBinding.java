/*
 * Wires the referral withdraw details page. The balance text follows the view model's balance text
 * through KartableBindings.bindText under the binding's lifecycle owner, and the withdraw and
 * history buttons call the view model through KartableBindings.onClick.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.WithdrawDetailsViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentWithdrawDetailsBinding extends BaseBinding {
  public final TextView textBalance;
  public final View btnWithdraw;
  public final View btnHistory;
  private WithdrawDetailsViewModel mViewModel;

  public FragmentWithdrawDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textBalance = root.findViewById(R.id.text_balance);
    btnWithdraw = root.findViewById(R.id.btn_withdraw);
    btnHistory = root.findViewById(R.id.btn_history);
  }

  /** The withdrawable balance; the button asks to withdraw it; the history of withdrawals. */
  public void setViewModel(WithdrawDetailsViewModel viewModel) {
    mViewModel = viewModel;
    // The lifecycle owner is read at this call, so an owner set on the binding afterwards is not
    // the one bindText receives.
    bindText(getLifecycleOwner(), viewModel.getBalanceText(), textBalance);
    onClick(btnWithdraw, viewModel::openWithdrawConfirmation);
    onClick(btnHistory, viewModel::openWithdrawHistory);
  }

  public WithdrawDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
