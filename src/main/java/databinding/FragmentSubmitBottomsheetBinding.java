/*
 * Binds the submit confirmation sheet: the submit button calls onSubmitClicked, the edit button
 * dismisses the sheet through dismissSheet, and both the description and the edit button's label
 * follow view-model values through bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.SubmitBottomSheetViewModel;

public class FragmentSubmitBottomsheetBinding extends BaseBinding {
  public final TextView description;
  public final TextView editButton;
  public final View submitButton;
  private SubmitBottomSheetViewModel mViewModel;

  public FragmentSubmitBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    description = root.findViewById(R.id.description);
    editButton = root.findViewById(R.id.edit_button);
    submitButton = root.findViewById(R.id.submit_button);
  }

  public void setViewModel(SubmitBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    submitButton.setOnClickListener(v -> viewModel.onSubmitClicked());
    // The edit button only closes the sheet; its label comes from getEditButtonText, so the
    // wording can change without touching this listener.
    editButton.setOnClickListener(v -> viewModel.dismissSheet());
    bind(viewModel.getDescription(), description::setText);
    bind(viewModel.getEditButtonText(), editButton::setText);
  }

  public SubmitBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
