/*
 * Looks up the two buttons of the denied-permission screen. Once setViewModel runs, each click
 * goes to the view model: ask again calls requestPermissionAgain and settings calls
 * openAppSettings.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.global.permission.denied.DeniedPermissionViewModel;

/** The denied-permission screen: ask again, or open the app's settings page. */
public class DeniedPermissionBinding extends BaseBinding {
  public final View buttonRequestAgain;
  public final View buttonOpenSettings;
  private DeniedPermissionViewModel viewModel;

  public DeniedPermissionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonRequestAgain = root.findViewById(R.id.button_request_again);
    buttonOpenSettings = root.findViewById(R.id.button_open_settings);
  }

  /**
   * Until this runs, this class gives the buttons no listener. A second call replaces both
   * listeners, because setOnClickListener keeps only one listener per view.
   */
  public void setViewModel(DeniedPermissionViewModel viewModel) {
    this.viewModel = viewModel;
    buttonRequestAgain.setOnClickListener(v -> viewModel.requestPermissionAgain());
    buttonOpenSettings.setOnClickListener(v -> viewModel.openAppSettings());
  }

  public DeniedPermissionViewModel getViewModel() {
    return viewModel;
  }
}
