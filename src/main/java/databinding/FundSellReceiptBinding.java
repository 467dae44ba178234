/*
 * Looks its views up only when a FundReceiptViewModel arrives: the fund name and the units text
 * follow the receipt's state, and close calls receipt.close(). Any other ViewModel is stored for
 * getViewModel without touching the layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.exchange.sell.receipt.FundReceiptViewModel;

/** The views of activity_fund_sell_receipt that the screen reads, and its variables: the order's fund and units; close. */
public class FundSellReceiptBinding extends BaseBinding {
  private androidx.lifecycle.ViewModel viewModel;

  public FundSellReceiptBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
    if (viewModel instanceof FundReceiptViewModel) {
      FundReceiptViewModel receipt = (FundReceiptViewModel) viewModel;
      View root = getRoot();
      // The method reference's receiver is evaluated here, so text_fund_name is found once, when
      // setViewModel runs.
      bind(receipt.getState().getDsName(), ((TextView) root.findViewById(R.id.text_fund_name))::setText);
      // Inside this lambda the units view is found again for every value, and the units are
      // formatted through the etf_buy_units string resource with the value as its argument.
      bind(receipt.getState().getOrderAmount(),
          units -> ((TextView) root.findViewById(R.id.text_units)).setText(root.getContext().getString(R.string.etf_buy_units, units)));
      root.findViewById(R.id.button_close).setOnClickListener(v -> receipt.close());
    }
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
