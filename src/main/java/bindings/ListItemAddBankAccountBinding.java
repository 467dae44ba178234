package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ListItemAddBankAccountBinding extends BaseBinding {
  public ListItemAddBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
