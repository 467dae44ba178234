/*
 * Keeps nothing beyond BaseBinding; the constructor just forwards its arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemFundListProviderBinding extends BaseBinding {
  public ItemFundListProviderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
