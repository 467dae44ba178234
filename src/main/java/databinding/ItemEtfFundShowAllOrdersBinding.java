/*
 * The root goes to BaseBinding; no child views, fields or variables are handled here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemEtfFundShowAllOrdersBinding extends BaseBinding {
  public ItemEtfFundShowAllOrdersBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
