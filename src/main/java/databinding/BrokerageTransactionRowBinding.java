/*
 * Binds one transaction row. The list's view model arrives through BR.viewModel and the item
 * through BR.item. The item's transaction is unwrapped from its list-item kind, and its amount and
 * hour are formatted by the view model before being shown.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerageTransactionListViewModel;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.TransactionListItem;

/**
 * A transaction row of the broker's transaction list (top, center, bottom or single of its day's
 * group): its description, amount and hour, as the list's view model formats them.
 */
public abstract class BrokerageTransactionRowBinding extends BaseBinding {
  public final TextView textDescription;
  public final TextView textAmount;
  public final TextView textHour;
  private BrokerageTransactionListViewModel viewModel;

  protected BrokerageTransactionRowBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDescription = root.findViewById(R.id.text_description);
    textAmount = root.findViewById(R.id.text_amount);
    textHour = root.findViewById(R.id.text_hour);
  }

  /**
   * Returns true for the two variables it handles and false for any other id. BR.viewModel must be
   * set before BR.item, because the item branch formats through viewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.viewModel) {
      viewModel = (BrokerageTransactionListViewModel) value;
      return true;
    }
    // Any id other than viewModel or item is reported as not handled.
    if (variableId != BR.item) return false;
    BrokerageTransaction transaction = transactionOf((TransactionListItem) value);
    textDescription.setText(transaction.getDescription());
    // The amount and the date are formatted by the view model, so a row shows the same format as
    // the rest of the list.
    textAmount.setText(viewModel.formatAmount(transaction.getAmount()));
    textHour.setText(viewModel.formatHour(transaction.getDate()));
    return true;
  }

  /**
   * Checks the first, middle and last kinds in turn. Anything else is cast to
   * SingleTransactionItem, so an item of any fifth kind would fail that cast.
   */
  private static BrokerageTransaction transactionOf(TransactionListItem item) {
    if (item instanceof TransactionListItem.FirstTransactionItem) return ((TransactionListItem.FirstTransactionItem) item).getTransaction();
    if (item instanceof TransactionListItem.MiddleTransactionItem) return ((TransactionListItem.MiddleTransactionItem) item).getTransaction();
    if (item instanceof TransactionListItem.LastTransactionItem) return ((TransactionListItem.LastTransactionItem) item).getTransaction();
    return ((TransactionListItem.SingleTransactionItem) item).getTransaction();
  }
}
