/*
 * Shows one paragraph of the terms in a single text view. setItem replaces the text on each call,
 * so a reused row shows only its latest paragraph.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** A paragraph of the terms. */
public class ItemTermBinding extends BaseBinding {
  public final TextView text;

  public ItemTermBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    text = root.findViewById(R.id.text_term);
  }

  public void setItem(String item) {
    text.setText(item);
  }
}
