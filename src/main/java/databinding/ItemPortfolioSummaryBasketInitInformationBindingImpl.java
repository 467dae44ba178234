/*
 * Fills a portfolio summary group row. setVariable hands the item to setItem, which sets the title
 * and turns each StatusSummary into a "title: value" line whose value is rendered according to its
 * type. The item is kept for getItem.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.summary.PortFolioSummaryResponseItem;
import digital.kian.kiandigital.data.model.portfolio.summary.StatusSummary;
import digital.kian.kiandigital.data.model.portfolio.summary.StatusSummaryType;
import digital.kian.kiandigital.databinding.BaseBinding;
import date.DateFormatter;
import helper.ActivityHelper;
import java.math.BigDecimal;

public class ItemPortfolioSummaryBasketInitInformationBindingImpl extends BaseBinding {
  public final TextView title;
  public final TextView summaries;
  private PortFolioSummaryResponseItem mItem;

  public ItemPortfolioSummaryBasketInitInformationBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    summaries = root.findViewById(R.id.summaries);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      setItem((PortFolioSummaryResponseItem) variable);
      return true;
    }
    return variableId == BR.viewModel;
  }

  /** A summary group: its title, then one "title: value" line per item, the value as its type reads. */
  public void setItem(PortFolioSummaryResponseItem item) {
    mItem = item;
    title.setText(item.getTitle());
    StringBuilder lines = new StringBuilder();
    // A null summary list leaves the summaries text empty.
    if (item.getStatusSummaries() != null) {
      for (StatusSummary summary : item.getStatusSummaries()) {
        // A newline is added only before the second and later lines.
        if (lines.length() > 0) lines.append('\n');
        // DATE values are parsed as a long and formatted by DateFormatter, CURRENCY values are
        // parsed as a BigDecimal for formatAmount, and any other type is shown as given. For
        // example, a CURRENCY value "1500" becomes BigDecimal 1500 before formatting. A value that
        // fails to parse throws NumberFormatException.
        lines.append(summary.getFrTitle()).append(": ").append(summary.getType() == StatusSummaryType.DATE
            ? DateFormatter.INSTANCE.format(Long.parseLong(summary.getValue())).getText()
            : summary.getType() == StatusSummaryType.CURRENCY
            ? ActivityHelper.INSTANCE.formatAmount(new BigDecimal(summary.getValue())) : summary.getValue());
      }
    }
    summaries.setText(lines);
  }

  public PortFolioSummaryResponseItem getItem() {
    return mItem;
  }
}
