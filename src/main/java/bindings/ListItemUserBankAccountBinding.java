package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ListItemUserBankAccountBinding extends BaseBinding {
  public ListItemUserBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
