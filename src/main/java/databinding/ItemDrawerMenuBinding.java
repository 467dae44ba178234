/*
 * Finds an icon, a title and an arrow view and keeps them as public fields; callers fill them, as
 * no setter or setVariable exists here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemDrawerMenuBinding extends BaseBinding {
  public final ImageView imageDrawerMenuIcon;
  public final TextView textDrawerMenuTitle;
  public final ImageView imageDrawerMenuArrow;

  public ItemDrawerMenuBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageDrawerMenuIcon = root.findViewById(R.id.image_drawer_menu_icon);
    textDrawerMenuTitle = root.findViewById(R.id.text_drawer_menu_title);
    // A field is null when the inflated layout holds no view with its id.
    imageDrawerMenuArrow = root.findViewById(R.id.image_drawer_menu_arrow);
  }
}
