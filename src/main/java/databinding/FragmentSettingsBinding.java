/*
 * Looks up the settings container and stores the view model passed to setViewModel so that
 * getViewModel can return it. No listeners or observers are attached in this class.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.settings.SettingsViewModel;

public class FragmentSettingsBinding extends BaseBinding {
  public final LinearLayout settingsContainer;
  private SettingsViewModel mViewModel;

  public FragmentSettingsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    settingsContainer = root.findViewById(R.id.settings_container);
  }

  public void setViewModel(SettingsViewModel viewModel) {
    mViewModel = viewModel;
  }

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
