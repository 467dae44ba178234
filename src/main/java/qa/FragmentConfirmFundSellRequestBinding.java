/*
 * Binds the fund sell confirmation page. The fund name and sell amount follow the view model's
 * state, confirm calls showOtpScreen, and back calls onBackClicked. The listeners are set before
 * the bindings, so taps work even before the state emits.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.exchange.sell.confirm.ConfirmFundSellRequestViewModel;

/** fragment_confirm_fund_sell_request: the fund and the units sold; confirm asks for the OTP. */
public class FragmentConfirmFundSellRequestBinding extends BaseBinding {
  public final TextView textFundName;
  public final TextView textAmount;
  public final View buttonConfirm;
  public final View buttonBack;
  private ConfirmFundSellRequestViewModel mViewModel;

  public FragmentConfirmFundSellRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
    textAmount = root.findViewById(R.id.text_amount);
    buttonConfirm = root.findViewById(R.id.button_confirm);
    buttonBack = root.findViewById(R.id.button_back);
  }

  public void setViewModel(ConfirmFundSellRequestViewModel viewModel) {
    mViewModel = viewModel;
    buttonConfirm.setOnClickListener(v -> viewModel.showOtpScreen());
    buttonBack.setOnClickListener(v -> viewModel.onBackClicked());
    // A null overview clears the fund name text.
    bind(viewModel.getState().getFundOverview(), overview -> textFundName.setText(overview == null ? null : overview.getName()));
    // The amount is shown through String.valueOf with no formatting, so 250 appears as "250".
    bind(viewModel.getState().getSellAmount(), amount -> textAmount.setText(String.valueOf(amount)));
  }

  public ConfirmFundSellRequestViewModel getViewModel() {
    return mViewModel;
  }
}
