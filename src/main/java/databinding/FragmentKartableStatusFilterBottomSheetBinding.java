/*
 * Looks up the approved and rejected filter buttons and exposes them as public fields; it attaches
 * no listeners and has no view model.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartableStatusFilterBottomSheetBinding extends BaseBinding {
  public final View buttonApproved;
  public final View buttonRejected;

  public FragmentKartableStatusFilterBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Either field is null if the layout lacks that id.
    buttonApproved = root.findViewById(R.id.button_approved);
    buttonRejected = root.findViewById(R.id.button_rejected);
  }
}
