package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class StagingBinding extends BaseBinding {
  public StagingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
