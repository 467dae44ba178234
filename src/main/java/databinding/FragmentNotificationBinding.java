/*
 * Wraps a layout root with no looked-up views, fields or view model, and only hands the root and
 * component to the base binding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentNotificationBinding extends BaseBinding {
  public FragmentNotificationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
