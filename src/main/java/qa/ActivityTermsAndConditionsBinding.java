package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ActivityTermsAndConditionsBinding extends BaseBinding {
  public ActivityTermsAndConditionsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
