package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemFundPickerAccountBinding extends BaseBinding {
  public ItemFundPickerAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
