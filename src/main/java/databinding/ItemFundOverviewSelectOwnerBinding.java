/*
 * Binds a layout root only. It looks up no child views and handles no variables, leaving all
 * behaviour to BaseBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemFundOverviewSelectOwnerBinding extends BaseBinding {
  public ItemFundOverviewSelectOwnerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
