/*
 * Binds an activity row by hand from a MyActivityModel. bind copies the payment type title,
 * amount, state title and time into four texts and also tints the state text.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.transaction.MyActivityModel;
import digital.kian.kiandigital.databinding.BaseBinding;

/** An activity: its title, amount, status (in its colour) and time. */
public class ItemTransactionBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAmount;
  public final TextView textState;
  public final TextView textTime;

  public ItemTransactionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    textState = root.findViewById(R.id.text_state);
    textTime = root.findViewById(R.id.text_time);
  }

  public void bind(MyActivityModel activity) {
    textTitle.setText(activity.getPaymentTypeTitle());
    textAmount.setText(activity.getAmount());
    textState.setText(activity.getStateTitle());
    // setTextColor takes a colour value, not a resource id, so getStateColor must already return a
    // resolved colour.
    textState.setTextColor(activity.getStateColor());
    textTime.setText(activity.getTime());
  }
}
