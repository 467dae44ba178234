/*
 * Forwards the component and root to BaseBinding; the class keeps no child views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemChangeProviderBinding extends BaseBinding {
  public ItemChangeProviderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
