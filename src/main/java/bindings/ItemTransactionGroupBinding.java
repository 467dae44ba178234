/*
 * Finds the container that holds a group's activity rows. This class adds no rows itself and
 * handles no variables.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemTransactionGroupBinding extends BaseBinding {
  public final LinearLayout activitiesContainer;

  public ItemTransactionGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    activitiesContainer = root.findViewById(R.id.activities_container);
  }
}
