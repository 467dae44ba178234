/*
 * Binds a root view that has no views, variables or observed fields of its own, so only the
 * BaseBinding defaults apply.
 */
package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityEadeaVideoBinding extends BaseBinding {
  public ActivityEadeaVideoBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
