/*
 * Stores the ReceiptViewModel and nothing else. The constructor finds no views, and setViewModel
 * only keeps the model. getViewModel returns the model last set, or null before any call.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.global.receipt.ReceiptViewModel;

/** activity_receipt: the container the receipt is shown in. */
public class ReceiptBinding extends BaseBinding {
  private ReceiptViewModel mViewModel;

  public ReceiptBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(ReceiptViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ReceiptViewModel getViewModel() {
    return mViewModel;
  }
}
