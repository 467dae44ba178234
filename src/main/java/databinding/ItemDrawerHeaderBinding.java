/*
 * Exposes a name text view and a phone text view as public fields for callers to fill; the binding
 * itself sets no text.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemDrawerHeaderBinding extends BaseBinding {
  public final TextView textDrawerHeaderName;
  public final TextView textDrawerHeaderPhone;

  public ItemDrawerHeaderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDrawerHeaderName = root.findViewById(R.id.text_drawer_header_name);
    textDrawerHeaderPhone = root.findViewById(R.id.text_drawer_header_phone);
  }
}
