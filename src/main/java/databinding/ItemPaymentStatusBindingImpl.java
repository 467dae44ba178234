/*
 * Fills a payment status row from a StatusViewItem and sends taps to the PaymentStatusViewModel.
 * One tap listener is set at construction and reads the item and view model fields only when
 * tapped. setVariable may therefore deliver them in either order, and rebinding a recycled row
 * retargets the tap.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.payment.status.StatusViewItem;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.account.pending.PaymentStatusViewModel;

/**
 * A row of item_payment_status: a payment's amount, its state (in its colour) and its date; a tap
 * asks for the payment's receipt.
 */
public class ItemPaymentStatusBindingImpl extends BaseBinding {
  public final TextView textAmount;
  public final TextView textState;
  public final TextView textDate;
  private StatusViewItem item;
  private PaymentStatusViewModel viewModel;

  public ItemPaymentStatusBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textAmount = root.findViewById(R.id.text_amount);
    textState = root.findViewById(R.id.text_state);
    textDate = root.findViewById(R.id.text_date);
    root.setOnClickListener(v -> {
      // A tap does nothing until both variables are set and the item carries an id.
      if (viewModel != null && item != null && item.getId() != null) viewModel.downloadReceipt(item.getId());
    });
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      item = (StatusViewItem) value;
      textAmount.setText(item.getAmount());
      textState.setText(item.getState().getStringResource());
      // The item supplies a colour resource id, which is resolved against the row's own context.
      textState.setTextColor(getRoot().getContext().getResources().getColor(item.getStateColor()));
      textDate.setText(item.getPersianDate());
      return true;
    }
    if (variableId == BR.viewModel) {
      viewModel = (PaymentStatusViewModel) value;
      return true;
    }
    return false;
  }
}
