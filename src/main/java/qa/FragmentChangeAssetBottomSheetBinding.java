/*
 * Wraps the change-asset sheet's root in the shared binding base, with no views or view model of
 * its own.
 */
package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentChangeAssetBottomSheetBinding extends BaseBinding {
  public FragmentChangeAssetBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
