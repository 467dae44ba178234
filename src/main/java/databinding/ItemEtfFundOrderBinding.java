/*
 * Unwraps the OrderItem from a FundOrderItem and writes its type, state and amount into one text
 * view; its units go in a second view that shows only while the order is selected.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import java.util.Objects;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import item.FundOrderItem;
import items.OrderItem;

/** A row of item_etf_fund_order: an order's type, state and amount; its units when expanded. */
public class ItemEtfFundOrderBinding extends BaseBinding {
  public final TextView textOrder;
  public final TextView textUnits;

  public ItemEtfFundOrderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textOrder = root.findViewById(R.id.text_order);
    textUnits = root.findViewById(R.id.text_units);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      OrderItem order = ((FundOrderItem) value).getOrder();
      // Enum names are joined with spaces, and Objects.toString turns a null amount into an empty
      // string: type T, state S and no amount give "T S " with a trailing space.
      textOrder.setText(order.getType().name() + " " + order.getState().name() + " " + Objects.toString(order.getAmount(), ""));
      textUnits.setText(Objects.toString(order.getUnits(), ""));
      // viewModel is accepted with true below but not kept.
      textUnits.setVisibility(order.isSelected() ? View.VISIBLE : View.GONE);
      return true;
    }
    return variableId == BR.viewModel;
  }
}
