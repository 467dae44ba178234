/*
 * Looks up an icon, a title and an arrow view in the row and exposes them publicly; nothing here
 * binds data, so callers set the image and text themselves.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemDrawerManualBinding extends BaseBinding {
  public final ImageView imageDrawerManualIcon;
  public final TextView textDrawerManualTitle;
  public final ImageView imageDrawerManualArrow;

  public ItemDrawerManualBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageDrawerManualIcon = root.findViewById(R.id.image_drawer_manual_icon);
    textDrawerManualTitle = root.findViewById(R.id.text_drawer_manual_title);
    // Each lookup yields null if the layout has no view with that id.
    imageDrawerManualArrow = root.findViewById(R.id.image_drawer_manual_arrow);
  }
}
