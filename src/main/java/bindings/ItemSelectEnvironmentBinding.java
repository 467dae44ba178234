package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemSelectEnvironmentBinding extends BaseBinding {
  public ItemSelectEnvironmentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
