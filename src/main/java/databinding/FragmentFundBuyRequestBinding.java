/*
 * Finds the buy request form's amount field and continue button. Setting the view model routes
 * continue taps to it. The binding itself never reads the amount field.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.exchange.buy.request.FundBuyRequestViewModel;

public class FragmentFundBuyRequestBinding extends BaseBinding {
  public final EditText editAmount;
  public final View buttonContinue;
  private FundBuyRequestViewModel mViewModel;

  public FragmentFundBuyRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editAmount = root.findViewById(R.id.edit_amount);
    buttonContinue = root.findViewById(R.id.button_continue);
  }

  /** Continue asks for the fund's limit with the amount entered. */
  public void setViewModel(FundBuyRequestViewModel viewModel) {
    mViewModel = viewModel;
    // The method reference passes the tapped View straight to onContinueClick.
    buttonContinue.setOnClickListener(viewModel::onContinueClick);
  }

  public FundBuyRequestViewModel getViewModel() {
    return mViewModel;
  }
}
