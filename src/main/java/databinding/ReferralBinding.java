package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class ReferralBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textCode;
  public final TextView textScore;
  public final View textNoEvents;
  public final View btnShare;
  public final View btnRewards;
  public final View btnHistory;
  public final View btnInvite;
  public final View btnWithdraw;
  private ReferralViewModel mViewModel;

  public ReferralBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textCode = root.findViewById(R.id.text_code);
    textScore = root.findViewById(R.id.text_score);
    textNoEvents = root.findViewById(R.id.text_no_events);
    btnShare = root.findViewById(R.id.btn_share);
    btnRewards = root.findViewById(R.id.btn_rewards);
    btnHistory = root.findViewById(R.id.btn_history);
    btnInvite = root.findViewById(R.id.btn_invite);
    btnWithdraw = root.findViewById(R.id.btn_withdraw);
  }

  /** The title, the current code, the score once loaded and the no-campaign note; the actions. */
  public void setViewModel(ReferralViewModel viewModel) {
    mViewModel = viewModel;
    bindText(getLifecycleOwner(), viewModel.getToolbarTitle(), textTitle);
    bind(viewModel.getCode(), code -> textCode.setText(code == null ? null : code.getCode()));
    bind(viewModel.getScore(), score -> textScore.setText(String.valueOf(score.getTotalScore())));
    bindVisible(getLifecycleOwner(), viewModel.getNoEventsError(), textNoEvents);
    onClick(btnShare, viewModel::shareReferral);
    onClick(btnRewards, viewModel::showRewards);
    onClick(btnHistory, viewModel::showHistory);
    onClick(btnInvite, viewModel::showInvite);
    onClick(btnWithdraw, viewModel::showWithdraw);
  }

  public ReferralViewModel getViewModel() {
    return mViewModel;
  }
}
