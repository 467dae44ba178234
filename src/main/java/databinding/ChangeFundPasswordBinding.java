package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ChangeFundPasswordBinding extends BaseBinding {
  public ChangeFundPasswordBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
