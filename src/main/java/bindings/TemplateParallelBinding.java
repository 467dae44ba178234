/*
 * Only hands the root view to BaseBinding; no child views are looked up and no data is bound.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class TemplateParallelBinding extends BaseBinding {
  public TemplateParallelBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
