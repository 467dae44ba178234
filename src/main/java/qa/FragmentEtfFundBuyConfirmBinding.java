/*
 * Binds the ETF buy confirmation screen to the FundBuyState of EtfFundBuyConfirmViewModel. The
 * fund name, units, total amount and broker balance each get their text through
 * EtfBindings.bindText with the binding's lifecycle owner. The state is read once, so all four
 * values come from that one state object. The confirm button asks the view model to refresh the
 * market state.
 */
package qa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import ae.FundBuyState;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.buy.confirm.EtfFundBuyConfirmViewModel;
import static digital.kian.kiandigital.ui.fund.etf.common.EtfBindings.bindText;

public class FragmentEtfFundBuyConfirmBinding extends BaseBinding {
  public final TextView textFundName;
  public final TextView textUnits;
  public final TextView textAmount;
  public final TextView textBrokerBalance;
  public final Button buttonConfirm;
  private EtfFundBuyConfirmViewModel mViewModel;

  public FragmentEtfFundBuyConfirmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
    textUnits = root.findViewById(R.id.text_units);
    textAmount = root.findViewById(R.id.text_amount);
    textBrokerBalance = root.findViewById(R.id.text_broker_balance);
    buttonConfirm = root.findViewById(R.id.button_confirm);
  }

  /** The order to confirm: fund, units, total price and broker balance; confirm checks the market first. */
  public void setViewModel(EtfFundBuyConfirmViewModel viewModel) {
    mViewModel = viewModel;
    FundBuyState state = viewModel.getState();
    // A null overview shows empty text rather than failing.
    bindText(getLifecycleOwner(), state.getFundOverview(), textFundName, overview -> overview == null ? "" : overview.getName());
    bindText(getLifecycleOwner(), state.getUnits(), textUnits,
        units -> getRoot().getContext().getString(R.string.etf_buy_units, String.valueOf(units)));
    bindText(getLifecycleOwner(), state.getAmount(), textAmount,
        amount -> getRoot().getContext().getString(R.string.etf_buy_total, String.valueOf(amount)));
    bindText(getLifecycleOwner(), state.getBrokerageBalance(), textBrokerBalance,
        balance -> getRoot().getContext().getString(R.string.etf_broker_balance, balance));
    // Confirm submits nothing itself; it only triggers refreshMarketState, and what follows is up
    // to the view model.
    buttonConfirm.setOnClickListener(view -> viewModel.refreshMarketState());
  }

  public EtfFundBuyConfirmViewModel getViewModel() {
    return mViewModel;
  }
}
