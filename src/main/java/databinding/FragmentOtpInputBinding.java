package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.intro.IntroViewModel;

/**
 * fragment_otp_input: the sign-in with the mobile number (its code is entered on the sign-in
 * server's page) and the Neshan sign-in, and the choice of the environment (the backend) to sign
 * in to; the progress shows while the view model loads.
 */
public class FragmentOtpInputBinding extends BaseBinding {
  public final View loadingView;
  public final Button buttonOtpLogin;
  public final Button buttonNeshanLogin;
  public final Button buttonEnvironment;
  private IntroViewModel mViewModel;

  public FragmentOtpInputBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    loadingView = root.findViewById(R.id.loading_view);
    buttonOtpLogin = root.findViewById(R.id.button_otp_login);
    buttonNeshanLogin = root.findViewById(R.id.button_neshan_login);
    buttonEnvironment = root.findViewById(R.id.button_environment);
  }

  public void setViewModel(IntroViewModel viewModel) {
    mViewModel = viewModel;
    buttonOtpLogin.setOnClickListener(v -> viewModel.showBrowserLogin());
    buttonNeshanLogin.setOnClickListener(v -> viewModel.showNeshanLogin());
    buttonEnvironment.setOnClickListener(v -> viewModel.showRegisterPrompt());
    viewModel.getLoadingStateValue().observe(getLifecycleOwner(),
        loading -> loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  public IntroViewModel getViewModel() {
    return mViewModel;
  }
}
