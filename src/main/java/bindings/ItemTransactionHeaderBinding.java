/*
 * Finds the header's title text once and exposes it. It sets no text itself and handles no
 * variables.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemTransactionHeaderBinding extends BaseBinding {
  public final TextView textTitle;

  public ItemTransactionHeaderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }
}
