/*
 * Holds the web view screen's progress bar and WebView, looked up under the root, and stores a
 * SettingsViewModel for getViewModel. setViewModel only stores it and attaches no listeners or
 * observers to either view.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.settings.SettingsViewModel;

public class FragmentWebviewBinding extends BaseBinding {
  public final ProgressBar progressBar;
  public final WebView webView;
  private SettingsViewModel mViewModel;

  public FragmentWebviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    progressBar = root.findViewById(R.id.progress_bar);
    webView = root.findViewById(R.id.web_view);
  }

  public void setViewModel(SettingsViewModel viewModel) {
    mViewModel = viewModel;
  }

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
