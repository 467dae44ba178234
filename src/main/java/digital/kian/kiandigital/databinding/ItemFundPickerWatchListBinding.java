package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemFundPickerWatchListBinding extends BaseBinding {
  public ItemFundPickerWatchListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
