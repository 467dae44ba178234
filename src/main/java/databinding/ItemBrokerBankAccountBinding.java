/*
 * The constructor forwards the component and root to BaseBinding; nothing else is defined.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemBrokerBankAccountBinding extends BaseBinding {
  public ItemBrokerBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
