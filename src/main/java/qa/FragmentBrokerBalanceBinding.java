/*
 * Looks up the broker balance page's views and, when a view model is given, fills the balance,
 * buying power and account number from its broker overview each time that overview is emitted. The
 * charge and cash-out buttons are exposed, but this class gives them no listeners.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.balance.BrokerBalanceViewModel;

/** The views of fragment_broker_balance: the broker account's balance and buying power. */
public class FragmentBrokerBalanceBinding extends BaseBinding {
  public final TextView textBalance;
  public final TextView textBuyPower;
  public final TextView textAccountNumber;
  public final android.widget.Button buttonCharge;
  public final android.widget.Button buttonCashOut;
  private BrokerBalanceViewModel viewModel;

  public FragmentBrokerBalanceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textBalance = root.findViewById(R.id.text_balance);
    textBuyPower = root.findViewById(R.id.text_buy_power);
    textAccountNumber = root.findViewById(R.id.text_account_number);
    buttonCharge = root.findViewById(R.id.button_charge);
    buttonCashOut = root.findViewById(R.id.button_cash_out);
  }

  public void setViewModel(BrokerBalanceViewModel viewModel) {
    this.viewModel = viewModel;
    // Each emitted overview rewrites all three texts at once. Balance and buying power pass
    // through String.valueOf into their resource strings, so no number formatting is applied: a
    // balance of 1500 puts "1500" in the etf_broker_balance placeholder. The account number is set
    // as is.
    bind(viewModel.getState().brokerOverview(), overview -> {
      textBalance.setText(getRoot().getContext().getString(R.string.etf_broker_balance, String.valueOf(overview.getBrokerBalance().getBalance())));
      textBuyPower.setText(getRoot().getContext().getString(R.string.etf_buy_power, String.valueOf(overview.getBrokerBalance().getBuyPower())));
      textAccountNumber.setText(overview.getBrokerBalance().getKabelAccountNumber());
    });
  }

  public BrokerBalanceViewModel getViewModel() {
    return viewModel;
  }
}
