/*
 * Finds the row's name text once in the constructor and exposes it. This class sets no text itself
 * and handles no variables.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemSelectAssetBinding extends BaseBinding {
  public final TextView textName;

  public ItemSelectAssetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textName = root.findViewById(R.id.text_name);
  }
}
