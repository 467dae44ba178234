/*
 * Wires the sign-in error sheet: the message text follows the model's error message with the
 * binding's lifecycle owner, and the dismiss button calls the model's dismiss.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.register.neshan.error.NeshanErrorViewModel;

/** fragment_neshan_error: the sign-in's error message and the button that dismisses it. */
public class FragmentNeshanErrorBinding extends BaseBinding {
  public final TextView textErrorMessage;
  public final Button buttonDismiss;
  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  private NeshanErrorViewModel mViewModel;

  public FragmentNeshanErrorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textErrorMessage = root.findViewById(R.id.text_error_message);
    buttonDismiss = root.findViewById(R.id.button_dismiss);
  }

  public void setViewModel(NeshanErrorViewModel viewModel) {
    mViewModel = viewModel;
    buttonDismiss.setOnClickListener(v -> viewModel.dismiss());
    // Because the message is observed rather than set once, a later message replaces the one shown
    // while the owner is active.
    viewModel.getErrorMessage().observe(getLifecycleOwner(), textErrorMessage::setText);
  }

  public NeshanErrorViewModel getViewModel() {
    return mViewModel;
  }
}
