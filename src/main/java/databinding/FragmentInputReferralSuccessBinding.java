/*
 * Binds the success screen, whose only view is the OK button. The button's click calls showSuccess
 * on the view model. Until setViewModel runs, this class has attached no listener, so the button
 * does nothing before then.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.InputReferralCodeSuccessViewModel;

/** fragment_input_referral_success: the code is registered; the button closes it. */
public class FragmentInputReferralSuccessBinding extends BaseBinding {
  public final View buttonOk;
  private InputReferralCodeSuccessViewModel mViewModel;

  public FragmentInputReferralSuccessBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonOk = root.findViewById(R.id.button_ok);
  }

  public void setViewModel(InputReferralCodeSuccessViewModel viewModel) {
    mViewModel = viewModel;
    buttonOk.setOnClickListener(v -> viewModel.showSuccess());
  }

  public InputReferralCodeSuccessViewModel getViewModel() {
    return mViewModel;
  }
}
