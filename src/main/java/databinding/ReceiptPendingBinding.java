package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_receipt_pending that the screen reads, and its variables. */
public class ReceiptPendingBinding extends BaseBinding {
  private androidx.lifecycle.ViewModel viewModel;

  public ReceiptPendingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
