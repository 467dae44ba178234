/*
 * Connects the referral screen's views to a ReferralViewModel. The constructor finds each view
 * once. setViewModel ties the title, code, score, no-events note and create-code button to the
 * view model's data under the binding's lifecycle owner, and routes the five action buttons to its
 * methods. Create code opens CreateRefCodeBottomSheet itself instead of asking the view model.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.CreateRefCodeBottomSheet;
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
  public final View btnCreateCode;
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
    btnCreateCode = root.findViewById(R.id.btn_create_code);
  }

  /**
   * The title, the current code, the score once loaded and the no-campaign note; the actions; with
   * no code yet, the button making one (CreateRefCodeBottomSheet).
   */
  public void setViewModel(ReferralViewModel viewModel) {
    mViewModel = viewModel;
    bindText(getLifecycleOwner(), viewModel.getToolbarTitle(), textTitle);
    // A null code clears the text; otherwise the text shows the code object's own string.
    bind(viewModel.getCode(), code -> textCode.setText(code == null ? null : code.getCode()));
    // String.valueOf turns the total into decimal text; for example, a total of 250 shows as 250.
    bind(viewModel.getScore(), score -> textScore.setText(String.valueOf(score.getTotalScore())));
    bindVisible(getLifecycleOwner(), viewModel.getNoEventsError(), textNoEvents);
    onClick(btnShare, viewModel::shareReferral);
    onClick(btnRewards, viewModel::showRewards);
    onClick(btnHistory, viewModel::showHistory);
    onClick(btnInvite, viewModel::showInvite);
    onClick(btnWithdraw, viewModel::showWithdraw);
    // The create-code button is visible only while the view model reports the code as empty.
    bindVisible(getLifecycleOwner(), viewModel.getCodeEmpty(), btnCreateCode);
    // The button's context must be a FragmentActivity, or the cast throws ClassCastException. The
    // sheet goes on that activity's fragment manager under its TAG.
    btnCreateCode.setOnClickListener(v -> new CreateRefCodeBottomSheet()
        .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), CreateRefCodeBottomSheet.TAG));
  }

  public ReferralViewModel getViewModel() {
    return mViewModel;
  }
}
