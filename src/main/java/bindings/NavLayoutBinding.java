/*
 * Passes the component and root view to BaseBinding and adds nothing: no child views, no
 * variables.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class NavLayoutBinding extends BaseBinding {
  public NavLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
