/*
 * Passes component and root to HomeApplicationItemBinding and adds no behaviour of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeOnboardingPendingBindingImpl extends HomeApplicationItemBinding {
  public ItemHomeOnboardingPendingBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
