/*
 * Wraps the root view for BaseBinding without looking up child views or handling any variables.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class TemplateRatingBarBinding extends BaseBinding {
  public TemplateRatingBarBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
