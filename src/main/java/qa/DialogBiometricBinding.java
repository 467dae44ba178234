package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class DialogBiometricBinding extends BaseBinding {
  public DialogBiometricBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
