/*
 * Fills an order row from the selectable OrderItem inside a FundOrderRow. The static,
 * package-private show method does the writing and takes the three target views as arguments, so
 * it needs no binding instance.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import items.FundOrderRow;
import items.OrderItem;

/** An order of the order list: its type and state, amount and date. */
public class ItemFundOrderBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAmount;
  public final TextView textDate;

  public ItemFundOrderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    textDate = root.findViewById(R.id.text_date);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      show(((FundOrderRow) value).getSelectable(), textTitle, textAmount, textDate);
      return true;
    }
    // viewModel is accepted with true but not stored; other ids return false.
    return variableId == BR.viewModel;
  }

  /** Shows an order's type and state, amount and date in the three views. */
  static void show(OrderItem order, TextView title, TextView amount, TextView date) {
    title.setText(order.getType().name() + " " + order.getState().name());
    // A null amount becomes an empty string; otherwise its plain String.valueOf form is shown.
    amount.setText(order.getAmount() == null ? "" : String.valueOf(order.getAmount()));
    // The timestamp is read as epoch milliseconds by java.util.Date and formatted in the default
    // locale's default date style.
    date.setText(java.text.DateFormat.getDateInstance().format(new java.util.Date(order.getTimestamp())));
  }
}
