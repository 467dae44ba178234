/*
 * Wires the retry-submit sheet: the retry button calls triggerRetry and the dismiss button calls
 * dismissRetry on the view model, which is kept for getViewModel. Nothing is observed back into
 * the views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.RetrySubmitBottomSheetViewModel;

public class FragmentRetrySubmitBottomSheetBinding extends BaseBinding {
  public final View retryButton;
  public final View dismissButton;
  private RetrySubmitBottomSheetViewModel mViewModel;

  public FragmentRetrySubmitBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    retryButton = root.findViewById(R.id.retry_button);
    dismissButton = root.findViewById(R.id.dismiss_button);
  }

  public void setViewModel(RetrySubmitBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // setOnClickListener replaces any earlier listener, so a second setViewModel call leaves only
    // the newest view model connected.
    retryButton.setOnClickListener(v -> viewModel.triggerRetry());
    dismissButton.setOnClickListener(v -> viewModel.dismissRetry());
  }

  public RetrySubmitBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
