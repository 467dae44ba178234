package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityFundPickerBinding extends BaseBinding {
  public ActivityFundPickerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
