/*
 * Wraps a layout root in the base binding without finding any views or handling any variables.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemRiskTypeSpinnerBinding extends BaseBinding {
  public ItemRiskTypeSpinnerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
