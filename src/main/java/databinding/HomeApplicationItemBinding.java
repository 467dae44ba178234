/*
 * Abstract base for the home list's application rows. Each subclass passes its root up, the four
 * shared views are looked up by the same ids, and bind fills them from an ApplicationItem.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import homelist.ApplicationItem;

/** The views the home list's application rows share, whatever their staging state's layout. */
public abstract class HomeApplicationItemBinding extends BaseBinding {
  public final TextView textProduct;
  public final TextView textDescription;
  public final TextView textName;
  public final View buttonDelete;

  protected HomeApplicationItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textProduct = root.findViewById(R.id.text_product);
    textDescription = root.findViewById(R.id.text_description);
    textName = root.findViewById(R.id.text_name);
    buttonDelete = root.findViewById(R.id.button_delete);
  }

  public void bind(ApplicationItem item, boolean deletable) {
    textProduct.setText(item.getProductName());
    textDescription.setText(item.getStagingDescription());
    textName.setText(item.getFullName());
    // When deletable is false, the button is set to GONE, not INVISIBLE, so the delete button
    // takes no space in the row.
    buttonDelete.setVisibility(deletable ? View.VISIBLE : View.GONE);
  }
}
