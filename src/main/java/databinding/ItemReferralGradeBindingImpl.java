/*
 * Holds a binding with no looked-up views or variables; it hands component and root to
 * BaseBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemReferralGradeBindingImpl extends BaseBinding {
  public ItemReferralGradeBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
