/*
 * Binds one asset of a portfolio's combination. setVariable passes the item to setItem, which
 * keeps it for getItem. setItem then fills the name, the share percent, the icon text and the
 * expandable details block. The counts and costs are written whether or not the block is shown, so
 * only its visibility depends on the expand flag.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.AssetCombinationDetailsResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import helper.ActivityHelper;

public class ListItemPortfolioDetailsBinding extends BaseBinding {
  public final TextView name;
  public final TextView share;
  public final TextView icon;
  public final View details;
  public final TextView count;
  public final TextView cost;
  public final TextView averageCost;
  private AssetCombinationDetailsResponse mItem;

  public ListItemPortfolioDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    name = root.findViewById(R.id.name);
    share = root.findViewById(R.id.share);
    icon = root.findViewById(R.id.icon);
    details = root.findViewById(R.id.details);
    count = root.findViewById(R.id.count);
    cost = root.findViewById(R.id.cost);
    averageCost = root.findViewById(R.id.average_cost);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      setItem((AssetCombinationDetailsResponse) variable);
      return true;
    }
    // A viewModel id is accepted without being stored; any other id returns false.
    return variableId == BR.viewModel;
  }

  /** The asset, its share of the portfolio, and its counts and costs while it is expanded. */
  public void setItem(AssetCombinationDetailsResponse item) {
    mItem = item;
    name.setText(item.getAssetName());
    Double ratio = item.getTotalCostRationToSum();
    // A null ratio clears the share. Otherwise the ratio's String.valueOf text, such as 12.5
    // giving "12.5", is placed into the percent_value string.
    share.setText(ratio == null ? "" : getRoot().getContext().getString(R.string.percent_value, String.valueOf(ratio)));
    icon.setText(item.getIconTextRes());
    // GONE takes the collapsed details out of the layout, so the row shrinks to its header.
    details.setVisibility(item.getExpand() ? View.VISIBLE : View.GONE);
    // Each of the three numbers below is blank when null and is otherwise formatted by
    // ActivityHelper.
    count.setText(item.getTotalCount() == null ? "" : ActivityHelper.INSTANCE.formatAmount(item.getTotalCount()));
    cost.setText(item.getTotalCost() == null ? "" : ActivityHelper.INSTANCE.formatAmount(item.getTotalCost()));
    averageCost.setText(item.getAverageCost() == null ? "" : ActivityHelper.INSTANCE.formatAmount(item.getAverageCost()));
  }

  public AssetCombinationDetailsResponse getItem() {
    return mItem;
  }
}
