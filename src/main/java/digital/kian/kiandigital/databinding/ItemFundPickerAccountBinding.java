/*
 * Fills one row of the fund picker's own-funds list from the variables the adapter sets by BR id.
 * mViewModel is read only when the row is tapped, so it must be set by then. If a variable of
 * another type arrives under these ids, the cast throws ClassCastException.
 */
package digital.kian.kiandigital.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.home.fund.HomeFundModel;
import digital.kian.kiandigital.ui.fund.picker.FundPickerViewModel;

/** One of the user's funds in the fund picker: its name; a tap opens the fund. */
public class ItemFundPickerAccountBinding extends BaseBinding {
  public final TextView textFundName;
  private FundPickerViewModel mViewModel;

  public ItemFundPickerAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) {
      mViewModel = (FundPickerViewModel) variable;
      return true;
    }
    // Each bind replaces the root's click listener, so a recycled row opens the fund it now shows,
    // by its ds code.
    if (variableId == BR.item) {
      HomeFundModel fund = (HomeFundModel) variable;
      textFundName.setText(fund.getDsName());
      getRoot().setOnClickListener(v -> mViewModel.openFund(fund.getDsCode()));
      return true;
    }
    return false;
  }
}
