/*
 * Nothing in the biometric dialog is filled until setViewModel runs. From then on, each LiveData
 * update rewrites its view, so the view model can change the title, message or button label while
 * the dialog stays open.
 */
package qa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.register.biometric.BiometricBottomSheetViewModel;

/** dialog_biometric: the view model's title, message and button text; the button dismisses. */
public class DialogBiometricBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textMessage;
  public final Button buttonAction;
  private BiometricBottomSheetViewModel mViewModel;

  public DialogBiometricBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textMessage = root.findViewById(R.id.text_message);
    buttonAction = root.findViewById(R.id.button_action);
  }

  public void setViewModel(BiometricBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // The action button always dismisses, whatever label getButtonText gives it.
    buttonAction.setOnClickListener(v -> viewModel.dismiss());
    viewModel.getTitle().observe(getLifecycleOwner(), textTitle::setText);
    viewModel.getMessage().observe(getLifecycleOwner(), textMessage::setText);
    // The label comes from LiveData like the two texts, so it can change with the view model's
    // state instead of staying fixed.
    viewModel.getButtonText().observe(getLifecycleOwner(), buttonAction::setText);
  }

  public BiometricBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
