/*
 * Shows the sell request waiting for confirmation, read from the view model's SellState. Fund
 * name, units and summary amount are each formatted into their text view whenever the matching
 * LiveData changes. The confirm button only calls reloadMarketState, so what follows the click is
 * decided in the view model.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.sell.confirmation.EtfFundSellRequestConfirmationViewModel;
import sellstate.SellState;
import static digital.kian.kiandigital.ui.fund.etf.common.EtfBindings.bindText;

public class FragmentEtfFundSellRequestConfirmationBinding extends BaseBinding {
  public final TextView textFundName;
  public final TextView textUnits;
  public final TextView textAmount;
  public final View frameUserBankAccount;
  public final Button buttonConfirm;
  private EtfFundSellRequestConfirmationViewModel mViewModel;

  public FragmentEtfFundSellRequestConfirmationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
    textUnits = root.findViewById(R.id.text_units);
    textAmount = root.findViewById(R.id.text_amount);
    frameUserBankAccount = root.findViewById(R.id.frame_user_bank_account);
    buttonConfirm = root.findViewById(R.id.button_confirm);
  }

  /** The sell to confirm: fund, units and their value; confirm checks the market first. */
  public void setViewModel(EtfFundSellRequestConfirmationViewModel viewModel) {
    mViewModel = viewModel;
    SellState state = viewModel.getSellState();
    // A null overview shows an empty name instead of failing.
    bindText(getLifecycleOwner(), state.fundOverview(), textFundName, overview -> overview == null ? "" : overview.getName());
    // Units are turned into text with String.valueOf before they go into the etf_buy_units string,
    // so any value type can be formatted.
    bindText(getLifecycleOwner(), state.units(), textUnits,
        units -> getRoot().getContext().getString(R.string.etf_buy_units, String.valueOf(units)));
    // The summary is passed to the etf_buy_total string as it is, without String.valueOf.
    bindText(getLifecycleOwner(), state.summary(), textAmount,
        amount -> getRoot().getContext().getString(R.string.etf_buy_total, amount));
    buttonConfirm.setOnClickListener(view -> viewModel.reloadMarketState());
  }

  public EtfFundSellRequestConfirmationViewModel getViewModel() {
    return mViewModel;
  }
}
