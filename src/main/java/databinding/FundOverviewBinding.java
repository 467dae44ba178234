/*
 * Binds the fund overview screen. A FundOverviewViewModel makes the details button open the fund's
 * details, and a FundViewState's has-account value shows or hides the submit button. The two
 * variables are set separately, each stored for its getter, and they touch different views, so
 * either may be set first.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_fund_overview that the screen reads, and its variables. */
public class FundOverviewBinding extends BaseBinding {
  public final android.widget.Button inlineMessageButton;
  public final android.widget.ImageView inlineMessageIcon;
  public final android.widget.TextView inlineMessageText;
  public final android.widget.Button submitButton;
  public final android.view.View buttonDetails;
  private androidx.lifecycle.ViewModel viewModel;
  private fundnavigation.FundViewState viewState;

  public FundOverviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    inlineMessageButton = root.findViewById(R.id.inlineMessageButton);
    inlineMessageIcon = root.findViewById(R.id.inlineMessageIcon);
    inlineMessageText = root.findViewById(R.id.inlineMessageText);
    submitButton = root.findViewById(R.id.submitButton);
    buttonDetails = root.findViewById(R.id.button_details);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
    // Any other ViewModel is stored but leaves the details button without a listener.
    if (viewModel instanceof digital.kian.kiandigital.ui.fund.overview.FundOverviewViewModel) {
      digital.kian.kiandigital.ui.fund.overview.FundOverviewViewModel overview =
          (digital.kian.kiandigital.ui.fund.overview.FundOverviewViewModel) viewModel;
      buttonDetails.setOnClickListener(v -> overview.openFundDetails());
    }
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  /** A user who holds the fund already gets no Buy here (the account's own buy is theirs). */
  public void setViewState(fundnavigation.FundViewState viewState) {
    this.viewState = viewState;
    // Only Boolean.TRUE hides the button. False and null both leave it visible, so a state whose
    // has-account value is still null shows Buy.
    bind(viewState.getHasAccount(), has -> submitButton.setVisibility(Boolean.TRUE.equals(has) ? View.GONE : View.VISIBLE));
  }

  public fundnavigation.FundViewState getViewState() {
    return viewState;
  }
}
