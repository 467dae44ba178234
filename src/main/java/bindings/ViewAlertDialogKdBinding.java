package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ViewAlertDialogKdBinding extends BaseBinding {
  public ViewAlertDialogKdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
