/*
 * Adds nothing of its own: the root view goes to BaseBinding and no child views are looked up.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemBankAccountFetchSejamBinding extends BaseBinding {
  public ItemBankAccountFetchSejamBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
