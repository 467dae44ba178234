/*
 * Wraps the terms-and-conditions screen's single terms row. Once setViewModel runs, taps on the
 * row go to the view model's showTermsDialog.
 */
package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.terms.TermsAndConditionsViewModel;

public class ActivityTermsAndConditionsBinding extends BaseBinding {
  public final View buttonTerms;
  private TermsAndConditionsViewModel mViewModel;

  public ActivityTermsAndConditionsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonTerms = root.findViewById(R.id.button_terms);
  }

  /** The terms row shows the terms. */
  public void setViewModel(TermsAndConditionsViewModel viewModel) {
    mViewModel = viewModel;
    // The lambda captures the argument rather than mViewModel. A later setViewModel sets a new
    // listener, which replaces this one on the row.
    buttonTerms.setOnClickListener(v -> viewModel.showTermsDialog());
  }

  public TermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }
}
