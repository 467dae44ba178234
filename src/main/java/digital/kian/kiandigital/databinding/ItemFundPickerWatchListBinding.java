/*
 * Fills one row of the fund picker's offered-funds list from the variables set by BR id: the
 * fund's name text and a click listener. A tap first hands the whole item to selectFund and only
 * then opens it by ds code, so the selection is recorded before openFund runs.
 */
package digital.kian.kiandigital.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem;
import digital.kian.kiandigital.ui.fund.picker.FundPickerViewModel;

/** A fund offered in the fund picker: its name; a tap selects and opens it. */
public class ItemFundPickerWatchListBinding extends BaseBinding {
  public final TextView textFundName;
  private FundPickerViewModel mViewModel;

  public ItemFundPickerWatchListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning true reports that this binding took the variable; any other id returns false and
    // is ignored.
    if (variableId == BR.viewModel) {
      mViewModel = (FundPickerViewModel) variable;
      return true;
    }
    if (variableId == BR.item) {
      FundInformationListResponseItem fund = (FundInformationListResponseItem) variable;
      textFundName.setText(fund.getName());
      getRoot().setOnClickListener(v -> {
        mViewModel.selectFund(fund);
        mViewModel.openFund(fund.getDsCode());
      });
      return true;
    }
    return false;
  }
}
