/*
 * Wraps a layout root in the base binding, looking up no views and handling no variables.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ListItemHomeBankAccountNeedLoginBinding extends BaseBinding {
  public ListItemHomeBankAccountNeedLoginBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
