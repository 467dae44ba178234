/*
 * Wires the two buttons of the Levant bottom sheet to its view model: one opens the developer
 * website, and the other, named close, calls refresh. Views are found in the constructor, and
 * setViewModel stores the model and sets both listeners.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.LevantViewModel;

public class FragmentLevantBottomsheetBinding extends BaseBinding {
  public final View websiteButton;
  public final View closeButton;
  private LevantViewModel mViewModel;

  public FragmentLevantBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    websiteButton = root.findViewById(R.id.website_button);
    closeButton = root.findViewById(R.id.close_button);
  }

  public void setViewModel(LevantViewModel viewModel) {
    mViewModel = viewModel;
    websiteButton.setOnClickListener(v -> viewModel.openDeveloperWebsite());
    // The close button triggers refresh on the model; this binding does not dismiss anything
    // itself.
    closeButton.setOnClickListener(v -> viewModel.refresh());
  }

  public LevantViewModel getViewModel() {
    return mViewModel;
  }
}
