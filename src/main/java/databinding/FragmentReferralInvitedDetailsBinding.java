/*
 * Wraps the invited person's details. setViewModel binds the phone and level from the referral
 * details object. The remaining-days text and the expired flag go through the shared bindText and
 * bindVisible helpers. The three reward rows go through category, which pairs a visibility source
 * with a category whose title becomes the row's text.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.referral.ReferralDetailsResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralInvitedDetailsViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;

public class FragmentReferralInvitedDetailsBinding extends BaseBinding {
  public final TextView textPhone;
  public final TextView textLevel;
  public final TextView textRemainingDays;
  public final View textExpired;
  public final TextView textAppInstall;
  public final TextView textProductOnboarding;
  public final TextView textBuyOrder;
  private ReferralInvitedDetailsViewModel mViewModel;

  public FragmentReferralInvitedDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textPhone = root.findViewById(R.id.text_phone);
    textLevel = root.findViewById(R.id.text_level);
    textRemainingDays = root.findViewById(R.id.text_remaining_days);
    textExpired = root.findViewById(R.id.text_expired);
    textAppInstall = root.findViewById(R.id.text_app_install);
    textProductOnboarding = root.findViewById(R.id.text_product_onboarding);
    textBuyOrder = root.findViewById(R.id.text_buy_order);
  }

  /** The invited person, the days left, the expired note and the reward categories the referral has. */
  public void setViewModel(ReferralInvitedDetailsViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getReferralDetails(), details -> {
      textPhone.setText(details.getPhoneNumber());
      // The level title wins when present, and the raw level is the fallback: a details object
      // whose getLevelTile is null shows getLevel's value instead.
      textLevel.setText(details.getLevelTile() != null ? details.getLevelTile() : details.getLevel());
    });
    // These helpers take the lifecycle owner explicitly, unlike bind, which is called with only
    // the source and the setter.
    bindText(getLifecycleOwner(), viewModel.getRemainingDaysText(), textRemainingDays);
    bindVisible(getLifecycleOwner(), viewModel.getExpiredVisible(), textExpired);
    category(viewModel.getAppInstallVisible(), viewModel.getAppInstallCategory(), textAppInstall);
    category(viewModel.getProductOnboardingVisible(), viewModel.getProductOnboardingCategory(), textProductOnboarding);
    category(viewModel.getBuyOrderVisible(), viewModel.getBuyOrderCategory(), textBuyOrder);
  }

  /**
   * All three rows share this helper, so visibility and text are wired the same way for each; the
   * two calls may run in either order, since they touch different properties.
   */
  private void category(androidx.lifecycle.LiveData<Boolean> visible,
      androidx.lifecycle.LiveData<ReferralDetailsResponse.ReferrerDetailsCategory> category, TextView view) {
    bindVisible(getLifecycleOwner(), visible, view);
    // A null category clears the text, because TextView.setText with null shows nothing, and
    // getTitle is never called on the null.
    bind(category, it -> view.setText(it == null ? null : it.getTitle()));
  }

  public ReferralInvitedDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
