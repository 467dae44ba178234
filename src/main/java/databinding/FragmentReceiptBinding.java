/*
 * Only looks up the receipt's five views; it has no view-model and binds nothing, so the caller
 * fills the views through the public fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** fragment_receipt: the receipt's card (status icon, title, rows) and its action. */
public class FragmentReceiptBinding extends BaseBinding {
  public final View receiptCard;
  public final ImageView imageStatus;
  public final TextView textTitle;
  public final LinearLayout itemsContainer;
  public final Button buttonAction;

  public FragmentReceiptBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // A field is null if the layout has no view with that id, and nothing here checks for that, so
    // the null first shows up wherever the caller uses the field.
    receiptCard = root.findViewById(R.id.receipt_card);
    imageStatus = root.findViewById(R.id.image_status);
    textTitle = root.findViewById(R.id.text_title);
    itemsContainer = root.findViewById(R.id.items_container);
    buttonAction = root.findViewById(R.id.button_action);
  }
}
