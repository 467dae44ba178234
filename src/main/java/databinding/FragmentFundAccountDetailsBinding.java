/*
 * Binds the fund account detail screen. Five text views follow the view model's name, shares,
 * share value, return and error LiveData. The sell and reinvest buttons are enabled by two Boolean
 * LiveData and call openSellScreen and retryLoadInvest.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdLoadingView;
import digital.kian.kiandigital.ui.fund.account.detail.FundAccountDetailViewModel;

/** The views of fragment_fund_account_details that the screen reads, and its variables. */
public class FragmentFundAccountDetailsBinding extends BaseBinding {
  public final KdLoadingView loadingView;
  public final TextView textName;
  public final TextView textTotalShares;
  public final TextView textTotalShareValue;
  public final TextView textRoi;
  public final TextView textError;
  public final View buttonSell;
  public final View buttonReinvest;
  private FundAccountDetailViewModel viewModel;

  public FragmentFundAccountDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    loadingView = root.findViewById(R.id.loadingView);
    textName = root.findViewById(R.id.text_name);
    textTotalShares = root.findViewById(R.id.text_total_shares);
    textTotalShareValue = root.findViewById(R.id.text_total_share_value);
    textRoi = root.findViewById(R.id.text_roi);
    textError = root.findViewById(R.id.text_error);
    buttonSell = root.findViewById(R.id.button_sell);
    buttonReinvest = root.findViewById(R.id.button_reinvest);
  }

  /** The account's fund, units, their value and daily return; sell needs units, reinvest a loaded account. */
  public void setViewModel(FundAccountDetailViewModel viewModel) {
    this.viewModel = viewModel;
    // These five use the binding's lifecycle owner, so they update only while it is at least
    // started, and they end when it is destroyed.
    viewModel.getName().observe(getLifecycleOwner(), textName::setText);
    viewModel.getTotalShares().observe(getLifecycleOwner(), textTotalShares::setText);
    viewModel.getTotalShareValue().observe(getLifecycleOwner(), textTotalShareValue::setText);
    viewModel.getRoiText().observe(getLifecycleOwner(), textRoi::setText);
    viewModel.getErrorMessage().observe(getLifecycleOwner(), textError::setText);
    // These two use observeForever instead, so they get every value whatever the lifecycle state,
    // and they stay registered until removed with removeObserver.
    viewModel.getHasShares().observeForever(has -> buttonSell.setEnabled(has));
    viewModel.getReinvestEnabled().observeForever(enabled -> buttonReinvest.setEnabled(enabled));
    buttonSell.setOnClickListener(v -> viewModel.openSellScreen());
    // The listeners are set after the observers. A click only reaches the view model, and the
    // enabled state from the LiveData above decides whether the click can happen.
    buttonReinvest.setOnClickListener(v -> viewModel.retryLoadInvest());
  }

  public FundAccountDetailViewModel getViewModel() {
    return viewModel;
  }
}
