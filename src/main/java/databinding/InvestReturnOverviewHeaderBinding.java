/*
 * A bare binding: the constructor passes the root view to BaseBinding and keeps no child views or
 * state.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class InvestReturnOverviewHeaderBinding extends BaseBinding {
  public InvestReturnOverviewHeaderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
