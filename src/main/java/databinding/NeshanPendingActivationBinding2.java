/*
 * Exposes the activation button of the pending activation screen. Once the view model is set, each
 * tap on the button goes to the view model's activation launch.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.register.neshan.activation.NeshanPendingActivationViewModel;

public class NeshanPendingActivationBinding2 extends BaseBinding {
  public final View buttonActivate;
  private NeshanPendingActivationViewModel mViewModel;

  public NeshanPendingActivationBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonActivate = root.findViewById(R.id.button_activate);
  }

  /** Activate opens the sign-in server's activation page. */
  public void setViewModel(NeshanPendingActivationViewModel viewModel) {
    mViewModel = viewModel;
    buttonActivate.setOnClickListener(v -> viewModel.launchActivationToken());
  }

  public NeshanPendingActivationViewModel getViewModel() {
    return mViewModel;
  }
}
