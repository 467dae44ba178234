package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemHomeOnboardingActivationBindingImpl extends BaseBinding {
  public ItemHomeOnboardingActivationBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
