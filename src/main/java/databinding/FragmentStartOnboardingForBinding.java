/*
 * Binds the sheet asking whom an account is opened for: the close button calls onCloseClicked, and
 * the options container is exposed as a public field without being filled here. The view model is
 * kept for getViewModel.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor.StartOnBoardingForViewModel;

/** fragment_start_onboarding_for: whom the account is opened for (one row each) and closing. */
public class FragmentStartOnboardingForBinding extends BaseBinding {
  public final LinearLayout listOptions;
  public final View buttonClose;
  private StartOnBoardingForViewModel mViewModel;

  public FragmentStartOnboardingForBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    listOptions = root.findViewById(R.id.list_options);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(StartOnBoardingForViewModel viewModel) {
    mViewModel = viewModel;
    // setOnClickListener replaces any earlier listener, so re-binding points the close button at
    // the new view model.
    buttonClose.setOnClickListener(v -> viewModel.onCloseClicked());
  }

  public StartOnBoardingForViewModel getViewModel() {
    return mViewModel;
  }
}
