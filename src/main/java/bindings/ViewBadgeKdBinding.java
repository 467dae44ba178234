package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ViewBadgeKdBinding extends BaseBinding {
  public ViewBadgeKdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
