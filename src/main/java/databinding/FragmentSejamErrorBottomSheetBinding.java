/*
 * Looks up the Sejam error sheet's retry button and exposes it as a public field. setViewModel
 * only stores the view model so that getViewModel can return it.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.RetrySejamViewModel;

/** fragment_sejam_error_bottom_sheet: Sejam did not answer; its button tries again. */
public class FragmentSejamErrorBottomSheetBinding extends BaseBinding {
  public final View buttonRetry;
  private RetrySejamViewModel mViewModel;

  public FragmentSejamErrorBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonRetry = root.findViewById(R.id.button_retry);
  }

  public void setViewModel(RetrySejamViewModel viewModel) {
    mViewModel = viewModel;
  }

  public RetrySejamViewModel getViewModel() {
    return mViewModel;
  }
}
