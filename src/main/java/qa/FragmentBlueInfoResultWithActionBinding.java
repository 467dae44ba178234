/*
 * Wraps a layout's root in the shared binding base, with no views, listeners or view model of its
 * own.
 */
package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentBlueInfoResultWithActionBinding extends BaseBinding {
  public FragmentBlueInfoResultWithActionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
