/*
 * Shows the date text of a TransactionListItem.DateHeaderItem bound under the item variable; the
 * header has no click handling.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.TransactionListItem;

/** A day's header of the broker's transaction list. */
public class ItemBrokerageTransactionHeaderBinding extends BaseBinding {
  public final TextView textDate;

  public ItemBrokerageTransactionHeaderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDate = root.findViewById(R.id.text_date);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      // The item must be a DateHeaderItem; any other object fails this cast with a
      // ClassCastException.
      textDate.setText(((TransactionListItem.DateHeaderItem) value).getDate());
      return true;
    }
    // viewModel returns true but is dropped; every other id returns false.
    return variableId == BR.viewModel;
  }
}
