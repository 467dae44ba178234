/*
 * Holds the payment screen's view model. No views are looked up, and the stored view model has no
 * getter and is not read here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.payment.PaymentViewModel;

/** activity_payment: the container the payment's steps replace each other in. */
public class PaymentBinding extends BaseBinding {
  private PaymentViewModel mViewModel;

  public PaymentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(PaymentViewModel viewModel) {
    mViewModel = viewModel;
  }
}
