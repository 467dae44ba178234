/*
 * Finds the biometric-login offer's icon, three texts, and enable and later buttons once by id,
 * and exposes them as public fields. setViewModel only stores the view model and attaches no
 * observers or listeners. Whoever holds the binding fills in the texts and wires both buttons
 * through those fields.
 */
package qa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.register.biometric.AskForBiometricLoginViewModel;

/** fragment_ask_for_biometric_login: the offer's icon and texts, enable and later. */
public class FragmentAskForBiometricLoginBinding extends BaseBinding {
  public final ImageView imageIcon;
  public final TextView textTitle;
  public final TextView textMessage;
  public final TextView textDescription;
  public final Button buttonEnable;
  public final Button buttonLater;
  private AskForBiometricLoginViewModel mViewModel;

  public FragmentAskForBiometricLoginBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageIcon = root.findViewById(R.id.image_icon);
    textTitle = root.findViewById(R.id.text_title);
    textMessage = root.findViewById(R.id.text_message);
    textDescription = root.findViewById(R.id.text_description);
    buttonEnable = root.findViewById(R.id.button_enable);
    buttonLater = root.findViewById(R.id.button_later);
  }

  /**
   * Storing is all this does. Setting a different view model changes nothing on screen by itself.
   */
  public void setViewModel(AskForBiometricLoginViewModel viewModel) {
    mViewModel = viewModel;
  }

  public AskForBiometricLoginViewModel getViewModel() {
    return mViewModel;
  }
}
