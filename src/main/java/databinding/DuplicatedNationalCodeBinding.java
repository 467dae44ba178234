/*
 * Wires the login and help buttons of the duplicated-national-code screen to the view model's
 * click handlers.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.duplicated.DuplicatedNationalCodeViewModel;

/**
 * activity_duplicated_national_code: the national code is registered with another account, so the
 * user signs in afresh or asks for help.
 */
public class DuplicatedNationalCodeBinding extends BaseBinding {
  public final View buttonLogin;
  public final View buttonHelp;
  private androidx.lifecycle.ViewModel viewModel;

  public DuplicatedNationalCodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonLogin = root.findViewById(R.id.button_login);
    buttonHelp = root.findViewById(R.id.button_help);
  }

  /**
   * Accepts any ViewModel and always stores it, but sets the listeners only when it is a
   * DuplicatedNationalCodeViewModel. For any other type, or for null, both buttons keep whatever
   * listener they already had.
   */
  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
    if (viewModel instanceof DuplicatedNationalCodeViewModel) {
      // The cast copy is effectively final, so the two click lambdas can capture it.
      DuplicatedNationalCodeViewModel screen = (DuplicatedNationalCodeViewModel) viewModel;
      buttonLogin.setOnClickListener(v -> screen.onLoginClicked());
      buttonHelp.setOnClickListener(v -> screen.onHelpClicked());
    }
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
