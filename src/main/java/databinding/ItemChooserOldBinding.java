/*
 * Only passes the root view to BaseBinding; no views or variables are handled here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemChooserOldBinding extends BaseBinding {
  public ItemChooserOldBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
