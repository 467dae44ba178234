/*
 * Binds a pending order row and routes taps to a listener. setVariable stores the item and the
 * listener, and setItem writes the order text. The click handler installed in the constructor
 * reads both fields at tap time, so the item and the listener may arrive in either order.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import listener.FundPendingItemListener;
import model.FundPendingItem;

/** A pending order of the fund account: its type, state and amount; a tap tells the listener. */
public class ItemFundPendingOrderBinding extends BaseBinding {
  public final TextView textOrder;
  private FundPendingItem item;
  private FundPendingItemListener listener;

  public ItemFundPendingOrderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textOrder = root.findViewById(R.id.text_order);
    root.setOnClickListener(v -> {
      // Taps before both the item and the listener are set are ignored rather than failing.
      if (listener != null && item != null) listener.onItemClick(item);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      setItem((FundPendingItem) value);
      return true;
    }
    if (variableId == BR.listener) {
      setListener((FundPendingItemListener) value);
      return true;
    }
    // viewModel is accepted without use. Other ids return false.
    return variableId == BR.viewModel;
  }

  public void setItem(FundPendingItem item) {
    this.item = item;
    // Joins type, state and amount with spaces. For example, type X, state Y and amount 500 give
    // "X Y 500". A null amount gives "X Y " with a trailing space. A null item throws here.
    textOrder.setText(item.getOrderType() + " " + item.getOrderState() + " " + (item.getAmount() == null ? "" : item.getAmount()));
  }

  public FundPendingItem getItem() {
    return item;
  }

  /**
   * Only stored here. The click handler picks up the new listener on the next tap.
   */
  public void setListener(FundPendingItemListener listener) {
    this.listener = listener;
  }

  public FundPendingItemListener getListener() {
    return listener;
  }
}
