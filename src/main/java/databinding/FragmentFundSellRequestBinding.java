/*
 * Finds the sell form's amount field, error text and submit button. Setting the view model routes
 * submit to it and shows its state's error message in the error text. The amount field is not read
 * here.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.exchange.sell.request.FundSellRequestViewModel;

/** fragment_fund_sell_request: the units to sell, the refusal when they pass the sellable units, submit. */
public class FragmentFundSellRequestBinding extends BaseBinding {
  public final EditText editAmount;
  public final TextView textError;
  public final View buttonSubmit;
  private FundSellRequestViewModel mViewModel;

  public FragmentFundSellRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editAmount = root.findViewById(R.id.edit_amount);
    textError = root.findViewById(R.id.text_error);
    buttonSubmit = root.findViewById(R.id.button_submit);
  }

  public void setViewModel(FundSellRequestViewModel viewModel) {
    mViewModel = viewModel;
    // The tapped View is passed straight to onSubmitClicked.
    buttonSubmit.setOnClickListener(viewModel::onSubmitClicked);
    // The error stream lives on the view model's state object, not on the view model itself; each
    // message it gives replaces the shown text.
    bind(viewModel.getState().getErrorMessage(), textError::setText);
  }

  public FundSellRequestViewModel getViewModel() {
    return mViewModel;
  }
}
