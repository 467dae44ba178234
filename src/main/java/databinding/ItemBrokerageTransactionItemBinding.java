/*
 * The constructor forwards both arguments to BrokerageTransactionRowBinding; this subclass defines
 * no behaviour of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** A row of item_brokerage_transaction_item: see BrokerageTransactionRowBinding. */
public class ItemBrokerageTransactionItemBinding extends BrokerageTransactionRowBinding {
  public ItemBrokerageTransactionItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
