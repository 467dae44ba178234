/*
 * Binds the badge layout. inflate builds it from view_badge_kd with the default data binding
 * component, and setTitle both keeps the title for getTitle and writes it into the badge text.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ViewBadgeKdBinding extends BaseBinding {
  public final TextView badgeText;
  private String title;

  public ViewBadgeKdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    badgeText = root.findViewById(R.id.badgeText);
  }

  public static ViewBadgeKdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through to the inherited inflateInternal.
    return inflateInternal(inflater, R.layout.view_badge_kd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    badgeText.setText(title);
  }
}
