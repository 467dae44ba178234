package databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.eadea.EadeaDetailViewModel;

/** The views of activity_edea_detail: the post's page, its progress and the close button. */
public class EdeaDetailBinding extends BaseBinding {
  public final WebView webView;
  public final View progressBar;
  public final View buttonClose;
  private EadeaDetailViewModel mViewModel;

  public EdeaDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    webView = root.findViewById(R.id.web_view);
    progressBar = root.findViewById(R.id.progress_bar);
    buttonClose = root.findViewById(R.id.button_close);
  }

  /** The close button asks the view model to finish the screen. */
  public void setViewModel(EadeaDetailViewModel viewModel) {
    mViewModel = viewModel;
    buttonClose.setOnClickListener(v -> viewModel.requestFinish());
  }

  public EadeaDetailViewModel getViewModel() {
    return mViewModel;
  }
}
