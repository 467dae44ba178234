/*
 * Fills the profile layout from a ProfileViewModel. The constructor looks up the three text views
 * and the close button once. setViewModel copies the name, national code and mobile into them and
 * makes close call finishScreen.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.profile.ProfileViewModel;

public class ProfileBinding extends BaseBinding {
  public final TextView textFullName;
  public final TextView textNationalCode;
  public final TextView textMobile;
  public final View buttonClose;
  private ProfileViewModel mViewModel;

  public ProfileBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFullName = root.findViewById(R.id.text_full_name);
    textNationalCode = root.findViewById(R.id.text_national_code);
    textMobile = root.findViewById(R.id.text_mobile);
    buttonClose = root.findViewById(R.id.button_close);
  }

  /** Shows the profile the view model holds; close finishes the screen. */
  public void setViewModel(ProfileViewModel viewModel) {
    mViewModel = viewModel;
    // The texts are read once here and not observed. A later change in the view model only shows
    // after setViewModel is called again.
    textFullName.setText(viewModel.getFullName());
    textNationalCode.setText(viewModel.getFormattedNationalCode());
    textMobile.setText(viewModel.getFormattedMobile());
    buttonClose.setOnClickListener(v -> viewModel.finishScreen());
  }

  public ProfileViewModel getViewModel() {
    return mViewModel;
  }
}
