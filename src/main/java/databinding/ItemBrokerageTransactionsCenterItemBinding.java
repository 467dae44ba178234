/*
 * Defines nothing beyond BrokerageTransactionRowBinding; both constructor arguments are passed
 * straight to it.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** A row of item_brokerage_transactions_center_item: see BrokerageTransactionRowBinding. */
public class ItemBrokerageTransactionsCenterItemBinding extends BrokerageTransactionRowBinding {
  public ItemBrokerageTransactionsCenterItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
