/*
 * Shows the national-code error dialog. The message text observes the view model's errorMessage
 * under the binding's lifecycle owner, and retry and close forward to onRetry and onClose. The
 * views are found once in the constructor and do nothing until setViewModel has run.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.error.HomePortfolioNationalCodeErrorViewModel;

public class DialogHomePortfolioNationalCodeErrorBinding extends BaseBinding {
  public final TextView textMessage;
  public final View buttonRetry;
  public final View buttonClose;
  private HomePortfolioNationalCodeErrorViewModel mViewModel;

  public DialogHomePortfolioNationalCodeErrorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textMessage = root.findViewById(R.id.text_message);
    buttonRetry = root.findViewById(R.id.button_retry);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(HomePortfolioNationalCodeErrorViewModel viewModel) {
    mViewModel = viewModel;
    // Each new errorMessage value replaces the text, so a retry that fails again can show a
    // different message in the same dialog.
    viewModel.getErrorMessage().observe(getLifecycleOwner(), textMessage::setText);
    buttonRetry.setOnClickListener(v -> viewModel.onRetry());
    buttonClose.setOnClickListener(v -> viewModel.onClose());
  }

  public HomePortfolioNationalCodeErrorViewModel getViewModel() {
    return mViewModel;
  }
}
