/*
 * Looks up the container with id layout_items for the asset-selection sheet and exposes it as a
 * public field; this binding has no view model and installs no listeners.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentSelectAssetBottomSheetBinding extends BaseBinding {
  public final LinearLayout layoutItems;

  public FragmentSelectAssetBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutItems = root.findViewById(R.id.layout_items);
  }
}
