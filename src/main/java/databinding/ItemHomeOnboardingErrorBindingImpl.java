/*
 * Forwards component and root to HomeApplicationItemBinding. It adds no fields, views or methods.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeOnboardingErrorBindingImpl extends HomeApplicationItemBinding {
  public ItemHomeOnboardingErrorBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
