/*
 * Looks up the confirm and dismiss buttons of the broker change cancel sheet and exposes them.
 * This class sets no listeners, so the caller must wire both.
 */
package qa;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentCancelBrokerChangeBottomSheetBinding extends BaseBinding {
  public final Button buttonConfirm;
  public final Button buttonDismiss;

  public FragmentCancelBrokerChangeBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonConfirm = root.findViewById(R.id.button_confirm);
    buttonDismiss = root.findViewById(R.id.button_dismiss);
  }
}
