/*
 * Binds the ETF fund account details screen to EtfFundAccountDetailsViewModel. Each detail value
 * that arrives writes its total shares, sellable shares and total share value as text. The content
 * container's visibility follows the state's show-content flag. The loading view is found here but
 * nothing drives it.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdLoadingView;
import digital.kian.kiandigital.ui.fund.etf.account.detail.EtfFundAccountDetailsViewModel;

/** The views of fragment_etf_fund_account_details: the account's units and their value. */
public class FragmentEtfFundAccountDetailsBinding extends BaseBinding {
  public final KdLoadingView loadingView;
  public final View content;
  public final TextView textTotalShares;
  public final TextView textSellableShares;
  public final TextView textShareValue;
  private EtfFundAccountDetailsViewModel viewModel;

  public FragmentEtfFundAccountDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    loadingView = root.findViewById(R.id.loadingView);
    content = root.findViewById(R.id.content);
    textTotalShares = root.findViewById(R.id.text_total_shares);
    textSellableShares = root.findViewById(R.id.text_sellable_shares);
    textShareValue = root.findViewById(R.id.text_share_value);
  }

  /** The detail shows once loaded; the content only while neither loading nor failed. */
  public void setViewModel(EtfFundAccountDetailsViewModel viewModel) {
    this.viewModel = viewModel;
    bind(viewModel.getFundAccountDetailLiveData(), detail -> {
      // String.valueOf prints each value as it is, with no grouping or formatting applied.
      textTotalShares.setText(String.valueOf(detail.getTotalShares()));
      textSellableShares.setText(String.valueOf(detail.getSellableShares()));
      textShareValue.setText(String.valueOf(detail.getTotalShareValue()));
    });
    // show is unboxed in the condition, so the state has to deliver true or false, not null.
    bind(viewModel.getState().getShowContent(), show -> content.setVisibility(show ? View.VISIBLE : View.GONE));
  }

  public EtfFundAccountDetailsViewModel getViewModel() {
    return viewModel;
  }
}
