/*
 * Gives BaseBinding the component and root view and does nothing else: it looks up no child views
 * and binds no variables.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class TemplateEtfFundAccountDetailsBinding extends BaseBinding {
  public TemplateEtfFundAccountDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
