package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemTransactionHeaderBinding extends BaseBinding {
  public ItemTransactionHeaderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
