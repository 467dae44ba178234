/*
 * Binds the charge confirmation page so the buying-power text follows the view model's live buying
 * power. The value is formatted by the view model and placed in the etf_buy_power string. The
 * amount text and terminals layout are looked up but are not filled here.
 */
package qa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.charge.confirmation.BrokerChargeConfirmationViewModel;

/** The broker charge's confirmation: the amount, the buying power after it and the payment methods. */
public class FragmentBrokerChargeConfirmationBinding extends BaseBinding {
  public final TextView textAmount;
  public final TextView textBuyPower;
  public final LinearLayout layoutTerminals;
  private BrokerChargeConfirmationViewModel mViewModel;

  public FragmentBrokerChargeConfirmationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textAmount = root.findViewById(R.id.text_amount);
    textBuyPower = root.findViewById(R.id.text_buy_power);
    layoutTerminals = root.findViewById(R.id.layout_terminals);
  }

  public void setViewModel(BrokerChargeConfirmationViewModel viewModel) {
    mViewModel = viewModel;
    // Each emitted value replaces the whole text. This reads from getState2, and formatting is
    // left to formatAmount on the view model.
    bind(viewModel.getState2().buyPowerLive(), value -> textBuyPower.setText(
        getRoot().getContext().getString(R.string.etf_buy_power, viewModel.formatAmount(value))));
  }

  public BrokerChargeConfirmationViewModel getViewModel() {
    return mViewModel;
  }
}
