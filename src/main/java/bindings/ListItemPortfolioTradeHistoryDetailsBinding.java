/*
 * Draws one trade row inside a day of the trade history. Setting either variable through
 * setVariable triggers bindTrade, which draws nothing until both the trade and the view model are
 * present, so the two may arrive in any order and the row is drawn on the second. The view model
 * supplies the texts, the type colour and the row background for the trade; the trade itself
 * supplies the symbol, total, icon and expand flag.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryDetailsResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.PortfolioTradeHistoryViewModel;
import helper.ActivityHelper;

public class ListItemPortfolioTradeHistoryDetailsBinding extends BaseBinding {
  public final TextView symbol;
  public final TextView type;
  public final TextView quantity;
  public final TextView averagePrice;
  public final TextView totalAmount;
  public final ImageView toggle;
  private ExchangeHistoryDetailsResponse mItem;
  private PortfolioTradeHistoryViewModel mViewModel;

  public ListItemPortfolioTradeHistoryDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    symbol = root.findViewById(R.id.symbol);
    type = root.findViewById(R.id.type);
    quantity = root.findViewById(R.id.quantity);
    averagePrice = root.findViewById(R.id.average_price);
    totalAmount = root.findViewById(R.id.total_amount);
    toggle = root.findViewById(R.id.toggle);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      mItem = (ExchangeHistoryDetailsResponse) variable;
    } else if (variableId == BR.viewModel) {
      mViewModel = (PortfolioTradeHistoryViewModel) variable;
    } else {
      return false;
    }
    // Runs after each accepted variable, so a later set of either one redraws the whole row with
    // the current pair.
    bindTrade();
    return true;
  }

  /**
   * The trade in the buy or sell styling the view model picks; its totals show while it is
   * expanded.
   */
  private void bindTrade() {
    // While either half is missing the views keep whatever they showed before, which on a recycled
    // row is the previous trade.
    if (mItem == null || mViewModel == null) return;
    symbol.setText(mItem.getSymbol());
    type.setText(mViewModel.getItemTypeText(mItem));
    // getItemColorRes yields a colour resource id, which ContextCompat resolves to a colour
    // through the root view's context.
    type.setTextColor(ContextCompat.getColor(getRoot().getContext(), mViewModel.getItemColorRes(mItem)));
    getRoot().setBackgroundResource(mViewModel.getItemBackgroundRes(mItem));
    quantity.setText(mViewModel.getQuantityText(mItem));
    averagePrice.setText(mViewModel.getImpureAveragePriceText(mItem));
    Double total = mItem.getImpureTotalAmount();
    // A null total shows as blank rather than as a formatted zero.
    totalAmount.setText(total == null ? "" : ActivityHelper.INSTANCE.formatAmount(total));
    totalAmount.setVisibility(mItem.getExpand() ? View.VISIBLE : View.GONE);
    toggle.setImageResource(mItem.getIconTextRes());
    // The expand flag drives both the totals' visibility and the toggle, which is turned 180
    // degrees while expanded so one icon serves both states.
    toggle.setRotation(mItem.getExpand() ? 180 : 0);
  }

  public ExchangeHistoryDetailsResponse getItem() {
    return mItem;
  }

  public PortfolioTradeHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
