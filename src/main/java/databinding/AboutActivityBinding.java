/*
 * Binds the about screen's close button, progress bar and web view by id. Setting the view model
 * makes close call its finishScreen; only the close button is wired here.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.settings.about.AboutViewModel;

public class AboutActivityBinding extends BaseBinding {
  public final View buttonClose;
  public final ProgressBar progressBar;
  public final WebView webView;
  private AboutViewModel mViewModel;

  public AboutActivityBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonClose = root.findViewById(R.id.button_close);
    progressBar = root.findViewById(R.id.progress_bar);
    webView = root.findViewById(R.id.web_view);
  }

  /** Close finishes the screen. */
  public void setViewModel(AboutViewModel viewModel) {
    mViewModel = viewModel;
    // The listener captures the viewModel argument, so a later setViewModel replaces the listener
    // with one bound to the new model.
    buttonClose.setOnClickListener(v -> viewModel.finishScreen());
  }

  public AboutViewModel getViewModel() {
    return mViewModel;
  }
}
