package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class NeshanPendingActivationBinding2 extends BaseBinding {
  public NeshanPendingActivationBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
