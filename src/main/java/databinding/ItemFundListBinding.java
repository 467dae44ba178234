/*
 * Only hands the component and root to BaseBinding; no views are kept.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemFundListBinding extends BaseBinding {
  public ItemFundListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
