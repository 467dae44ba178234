/*
 * Looks up the ascending and descending sort buttons and exposes them as public fields; it
 * attaches no listeners and has no view model.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartableSortBottomSheetBinding extends BaseBinding {
  public final View buttonAscending;
  public final View buttonDescending;

  public FragmentKartableSortBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Either field is null if the layout lacks that id.
    buttonAscending = root.findViewById(R.id.button_ascending);
    buttonDescending = root.findViewById(R.id.button_descending);
  }
}
