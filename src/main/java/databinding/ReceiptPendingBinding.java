/*
 * Connects the pending-receipt close button to a ReceiptPendingViewModel. The constructor finds
 * the button. setViewModel stores the model and makes close call its dismiss.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.payment.pending.ReceiptPendingViewModel;

/** The views of activity_receipt_pending: the receipt is being checked; close leaves the page. */
public class ReceiptPendingBinding extends BaseBinding {
  public final View buttonClose;
  private ReceiptPendingViewModel viewModel;

  public ReceiptPendingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(ReceiptPendingViewModel viewModel) {
    this.viewModel = viewModel;
    // Setting the listener replaces the one from any earlier setViewModel call, so only the latest
    // model is dismissed.
    buttonClose.setOnClickListener(v -> viewModel.dismiss());
  }

  public ReceiptPendingViewModel getViewModel() {
    return viewModel;
  }
}
