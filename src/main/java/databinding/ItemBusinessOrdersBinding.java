/*
 * Fills an order row from a PersonalBusinessOrdersResponseModel.Content through setItem rather
 * than setVariable, so the caller must call setItem itself for each bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.kartable.PersonalBusinessOrdersResponseModel;
import digital.kian.kiandigital.databinding.BaseBinding;
import helper.ActivityHelper;

/** An order of a business's request lists: its title, total amount and status. */
public class ItemBusinessOrdersBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAmount;
  public final TextView textStatus;

  public ItemBusinessOrdersBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    textStatus = root.findViewById(R.id.text_status);
  }

  public void setItem(PersonalBusinessOrdersResponseModel.Content item) {
    textTitle.setText(item.getTitle());
    // A null total shows an empty string instead of reaching the formatter; otherwise
    // ActivityHelper formats it.
    textAmount.setText(item.getTotalAmount() == null ? "" : ActivityHelper.INSTANCE.formatAmount(item.getTotalAmount()));
    // A null status also leaves the text empty; otherwise the status's getValue() text is shown.
    textStatus.setText(item.getStatus() == null ? "" : item.getStatus().getValue());
  }
}
