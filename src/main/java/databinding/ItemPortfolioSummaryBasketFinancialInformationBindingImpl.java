/*
 * Fills a portfolio balance-sheet row. setVariable routes the item to setItem, which writes the
 * account name, the formatted total and a block of detail lines built from the item's details. The
 * item is kept for getItem.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.BalanceSheetDetailItem;
import digital.kian.kiandigital.data.model.portfolio.PortfolioBalanceSheetList;
import digital.kian.kiandigital.databinding.BaseBinding;
import helper.ActivityHelper;

public class ItemPortfolioSummaryBasketFinancialInformationBindingImpl extends BaseBinding {
  public final TextView accountName;
  public final TextView totalValue;
  public final TextView details;
  private PortfolioBalanceSheetList mItem;

  public ItemPortfolioSummaryBasketFinancialInformationBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    accountName = root.findViewById(R.id.account_name);
    totalValue = root.findViewById(R.id.total_value);
    details = root.findViewById(R.id.details);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      setItem((PortfolioBalanceSheetList) variable);
      return true;
    }
    // Any other id is reported as not handled.
    return variableId == BR.viewModel;
  }

  /** An account with its total, and one line per item it is made of. */
  public void setItem(PortfolioBalanceSheetList item) {
    mItem = item;
    accountName.setText(item.getAccountName());
    // Amounts go through ActivityHelper's formatter, the same one used for each detail line.
    totalValue.setText(ActivityHelper.INSTANCE.formatAmount(item.getTotalValue()));
    StringBuilder lines = new StringBuilder();
    // Null details leave the detail text empty.
    if (item.getDetails() != null) {
      for (BalanceSheetDetailItem detail : item.getDetails()) {
        // A newline goes only between entries, so two details give "A: x" and "B: y" on two lines
        // with no trailing break.
        if (lines.length() > 0) lines.append('\n');
        lines.append(detail.getBalanceSheeItemAccountName()).append(": ")
            .append(ActivityHelper.INSTANCE.formatAmount(detail.getBalanceSheetItemValue()));
      }
    }
    details.setText(lines);
  }

  public PortfolioBalanceSheetList getItem() {
    return mItem;
  }
}
