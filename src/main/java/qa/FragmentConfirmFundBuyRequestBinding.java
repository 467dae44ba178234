/*
 * Looks up the fund buy confirmation page's texts, entry fields and terminals layout and exposes
 * them for the page to use. The view model is only stored for getViewModel, and no view is bound
 * or listened to in this class.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.exchange.buy.confirm.ConfirmFundBuyRequestViewModel;

public class FragmentConfirmFundBuyRequestBinding extends BaseBinding {
  public final TextView textFundName;
  public final TextView textAmount;
  public final android.widget.LinearLayout layoutTerminals;
  public final android.widget.EditText editBankId;
  public final android.widget.EditText editAccountNumber;
  public final TextView textError;
  private ConfirmFundBuyRequestViewModel mViewModel;

  public FragmentConfirmFundBuyRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
    textAmount = root.findViewById(R.id.text_amount);
    layoutTerminals = root.findViewById(R.id.layout_terminals);
    editBankId = root.findViewById(R.id.edit_bank_id);
    editAccountNumber = root.findViewById(R.id.edit_account_number);
    textError = root.findViewById(R.id.text_error);
  }

  /**
   * Only stores the reference, so the views keep whatever the page writes into them.
   */
  public void setViewModel(ConfirmFundBuyRequestViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ConfirmFundBuyRequestViewModel getViewModel() {
    return mViewModel;
  }
}
