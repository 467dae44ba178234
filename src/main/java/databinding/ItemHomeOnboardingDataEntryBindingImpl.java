/*
 * Hands component and root to HomeApplicationItemBinding unchanged. It defines nothing of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeOnboardingDataEntryBindingImpl extends HomeApplicationItemBinding {
  public ItemHomeOnboardingDataEntryBindingImpl(DataBindingComponent component, View root) {
    super(component, root);
  }
}
