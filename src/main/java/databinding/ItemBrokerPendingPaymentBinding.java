/*
 * The viewModel variable stores a BrokerPendingPaymentsViewModel, and the item variable fills the
 * views from a BrokerPendingPayment at once. The cancel listener reads the stored view model only
 * when tapped.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.fund.etf.pending.BrokerPendingPayment;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.pending.BrokerPendingPaymentsViewModel;
import helper.ActivityHelper;

/** A pending payment of the broker: its request number, amount and status; cancel when it may be cancelled. */
public class ItemBrokerPendingPaymentBinding extends BaseBinding {
  public final TextView textRequestNumber;
  public final TextView textAmount;
  public final TextView textStatus;
  public final View buttonCancel;
  /**
   * Set from the viewModel variable and read only inside the cancel lambda, so it must be bound
   * before the user can press cancel.
   */
  private BrokerPendingPaymentsViewModel viewModel;

  public ItemBrokerPendingPaymentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textRequestNumber = root.findViewById(R.id.text_request_number);
    textAmount = root.findViewById(R.id.text_amount);
    textStatus = root.findViewById(R.id.text_status);
    buttonCancel = root.findViewById(R.id.button_cancel);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.viewModel) {
      viewModel = (BrokerPendingPaymentsViewModel) value;
      return true;
    }
    // Any id other than viewModel and item is rejected with false.
    if (variableId != BR.item) return false;
    BrokerPendingPayment payment = (BrokerPendingPayment) value;
    textRequestNumber.setText(payment.getRequestNumber());
    textAmount.setText(ActivityHelper.INSTANCE.formatAmount(payment.getAmount()));
    // The status is shown as its enum constant name.
    textStatus.setText(payment.getStatus().name());
    // The listener is still set even when the button is hidden.
    buttonCancel.setVisibility(payment.getCancellable() ? View.VISIBLE : View.GONE);
    // The lambda captures this payment, so a recycled row cancels whichever payment it was last
    // bound to.
    buttonCancel.setOnClickListener(v -> viewModel.onCancelPaymentClicked(payment));
    return true;
  }
}
