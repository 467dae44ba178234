/*
 * Stores a RegisterViewModel for the register layout. No views are looked up, setViewModel only
 * keeps the model, and getViewModel returns the one last set, or null before then.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.register.RegisterViewModel;

public class RegisterBinding extends BaseBinding {
  private RegisterViewModel mViewModel;

  public RegisterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(RegisterViewModel viewModel) {
    mViewModel = viewModel;
  }

  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
