package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class RiskResultBinding extends BaseBinding {
  public RiskResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
