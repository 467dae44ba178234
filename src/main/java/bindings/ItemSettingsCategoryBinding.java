/*
 * Finds the container for a category's settings rows in the constructor. The class itself adds no
 * rows and handles no variables.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** A group of settings rows. */
public class ItemSettingsCategoryBinding extends BaseBinding {
  public final LinearLayout itemsContainer;

  public ItemSettingsCategoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    itemsContainer = root.findViewById(R.id.items_container);
  }
}
