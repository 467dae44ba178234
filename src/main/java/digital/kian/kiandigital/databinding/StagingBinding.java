/*
 * Finds the staging screen's menu button and, once a view model is set, makes a tap call its
 * openMenu. Setting another view model replaces the click listener, so taps go to the newest one.
 */
package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.ui.onboarding.staging.StagingViewModel;

public class StagingBinding extends BaseBinding {
  public final View menuButton;
  private StagingViewModel mViewModel;

  public StagingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    menuButton = root.findViewById(R.id.menu_button);
  }

  public void setViewModel(StagingViewModel viewModel) {
    mViewModel = viewModel;
    menuButton.setOnClickListener(v -> viewModel.openMenu());
  }

  public StagingViewModel getViewModel() {
    return mViewModel;
  }
}
