/*
 * Adds nothing to BrokerageTransactionRowBinding: the constructor forwards both arguments, so all
 * row behaviour is inherited.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** A row of item_brokerage_transaction_bottom_radius_item: see BrokerageTransactionRowBinding. */
public class ItemBrokerageTransactionBottomRadiusItemBinding extends BrokerageTransactionRowBinding {
  public ItemBrokerageTransactionBottomRadiusItemBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
