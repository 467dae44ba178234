/*
 * Adds nothing to BaseBinding: the constructor forwards its arguments and the class keeps no
 * fields.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemBalanceSheetDetailsBinding extends BaseBinding {
  public ItemBalanceSheetDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
