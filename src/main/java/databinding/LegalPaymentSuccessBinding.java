/*
 * Exposes the background image of the legal payment success screen and holds the screen's view
 * model. The view model is only stored and returned by the getter; no view here reads from it.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_legal_payment_success that the screen reads, and its variables. */
public class LegalPaymentSuccessBinding extends BaseBinding {
  public final android.widget.ImageView backgroundImage;
  private androidx.lifecycle.ViewModel viewModel;

  public LegalPaymentSuccessBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    backgroundImage = root.findViewById(R.id.backgroundImage);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
