package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class MainBinding extends BaseBinding {
  public MainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
