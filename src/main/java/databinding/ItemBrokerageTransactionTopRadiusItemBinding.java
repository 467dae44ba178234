/*
 * Every row behaviour comes from BrokerageTransactionRowBinding; the constructor only forwards the
 * component and root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** A row of item_brokerage_transaction_top_radius_item: see BrokerageTransactionRowBinding. */
public class ItemBrokerageTransactionTopRadiusItemBinding extends BrokerageTransactionRowBinding {
  public ItemBrokerageTransactionTopRadiusItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
