/*
 * Shows an ETF order's type, state, amount, units and unit price in five text views, and refreshes
 * them each time the view model's state delivers a new item. The views are found once, in the
 * constructor. setViewModel then subscribes through BaseBinding.bind, so it has an effect only if
 * a lifecycle owner is already set on the binding when it is called.
 */
package digital.kian.kiandigital.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.ui.fund.etf.orders.detail.EtfFundOrderDetailViewModel;
import digital.kian.kiandigital.ui.fund.order.item.OrderViewItem;

public class EtfFundOrderDetailBinding extends BaseBinding {
  public final TextView textOrderType;
  public final TextView textOrderState;
  public final TextView textOrderAmount;
  public final TextView textOrderUnits;
  public final TextView textOrderUnitPrice;

  public EtfFundOrderDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textOrderType = root.findViewById(R.id.text_order_type);
    textOrderState = root.findViewById(R.id.text_order_state);
    textOrderAmount = root.findViewById(R.id.text_order_amount);
    textOrderUnits = root.findViewById(R.id.text_order_units);
    textOrderUnitPrice = root.findViewById(R.id.text_order_unit_price);
  }

  /** Shows the order the view model's state holds, each time it changes. */
  public void setViewModel(EtfFundOrderDetailViewModel viewModel) {
    bind(viewModel.getState().getItem(), this::show);
  }

  /**
   * A null item, or a null type or state, shows as empty text rather than throwing. Enum fields
   * show their constant name via name(). Numbers show as String.valueOf renders them, with no
   * formatting.
   */
  private void show(OrderViewItem item) {
    textOrderType.setText(item == null || item.getType() == null ? "" : item.getType().name());
    textOrderState.setText(item == null || item.getState() == null ? "" : item.getState().name());
    textOrderAmount.setText(item == null ? "" : String.valueOf(item.getAmount()));
    textOrderUnits.setText(item == null ? "" : String.valueOf(item.getUnits()));
    textOrderUnitPrice.setText(item == null ? "" : String.valueOf(item.getUnitPrice()));
  }
}
