/*
 * Binds the ETF broker balance card to EtfFundBrokerBalanceViewModel. The balance and buying-power
 * text follow the state's balance overview, formatted through string resources. The account and
 * its title are set separately and read only when the root is tapped. A tap asks the view model to
 * show that account's broker balance, so setAccount and setAccountTitle may come before or after
 * setViewModel.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.KdLoadingView;
import digital.kian.kiandigital.ui.fund.etf.account.balance.EtfFundBrokerBalanceViewModel;
import hd.FundAccountState;

/** The views of fragment_etf_fund_broker_balance: the broker account's balance and buying power. */
public class FragmentEtfFundBrokerBalanceBinding extends BaseBinding {
  public final KdLoadingView loadingView;
  public final TextView textBalance;
  public final TextView textBuyPower;
  public final TextView textAccountTitle;
  private EtfFundBrokerBalanceViewModel viewModel;
  private FundAccountState account;
  private String accountTitle;

  public FragmentEtfFundBrokerBalanceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    loadingView = root.findViewById(R.id.loadingView);
    textBalance = root.findViewById(R.id.text_balance);
    textBuyPower = root.findViewById(R.id.text_buy_power);
    textAccountTitle = root.findViewById(R.id.text_account_title);
  }

  /** The balance shows once loaded; a tap opens the broker account of the fund shown. */
  public void setViewModel(EtfFundBrokerBalanceViewModel viewModel) {
    this.viewModel = viewModel;
    bind(viewModel.getState().getBalance(), overview -> {
      // Each number goes through String.valueOf into its format string, so the resource supplies
      // the surrounding words and the number keeps its raw form.
      textBalance.setText(getRoot().getContext().getString(R.string.etf_broker_balance, String.valueOf(overview.getBrokerBalance().getBalance())));
      textBuyPower.setText(getRoot().getContext().getString(R.string.etf_buy_power, String.valueOf(overview.getBrokerBalance().getBuyPower())));
    });
    getRoot().setOnClickListener(v -> {
      // Taps before setAccount do nothing, and a missing title is sent as empty text, so
      // showBrokerBalance never receives a null title.
      if (account != null) viewModel.showBrokerBalance(account.getDsCode(), accountTitle == null ? "" : accountTitle);
    });
  }

  public EtfFundBrokerBalanceViewModel getViewModel() {
    return viewModel;
  }

  public void setAccount(FundAccountState account) {
    this.account = account;
  }

  public void setAccountTitle(String accountTitle) {
    this.accountTitle = accountTitle;
    // The view shows the title at once, while the field keeps it for the tap handler.
    textAccountTitle.setText(accountTitle);
  }
}
