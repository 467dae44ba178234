/*
 * Binds a layout root only. No child views are looked up and no variables are handled here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemHomeAddBankAccountBindingImpl extends BaseBinding {
  public ItemHomeAddBankAccountBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
