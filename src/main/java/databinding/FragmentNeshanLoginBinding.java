/*
 * Wires the sign-in screen's two buttons and its loading view to the view model. setViewModel
 * stores the model, sets both click listeners and observes the loading value with the binding's
 * lifecycle owner.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.register.neshan.NeshanLoginViewModel;

/** fragment_neshan_login: the Neshan sign-in, the registration with a mobile number, progress. */
public class FragmentNeshanLoginBinding extends BaseBinding {
  public final View loadingView;
  public final Button buttonLogin;
  public final Button buttonRegister;
  private NeshanLoginViewModel mViewModel;

  public FragmentNeshanLoginBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    loadingView = root.findViewById(R.id.loading_view);
    buttonLogin = root.findViewById(R.id.button_login);
    buttonRegister = root.findViewById(R.id.button_register);
  }

  public void setViewModel(NeshanLoginViewModel viewModel) {
    mViewModel = viewModel;
    // Login first asks the model to check fingerprint availability instead of signing in directly.
    buttonLogin.setOnClickListener(v -> viewModel.checkFingerprintAvailability());
    buttonRegister.setOnClickListener(v -> viewModel.showRegisterPrompt());
    // The loading view shows only for TRUE; false or null hide it with GONE.
    viewModel.getLoadingStateValue().observe(getLifecycleOwner(),
        loading -> loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  public NeshanLoginViewModel getViewModel() {
    return mViewModel;
  }
}
