/*
 * Passes component and root straight to HomeApplicationItemBinding, adding no views or behaviour.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeOnboardingActivationBindingImpl extends HomeApplicationItemBinding {
  public ItemHomeOnboardingActivationBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
