package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemInvestReturnPureFundTypeListBindingImpl extends BaseBinding {
  public ItemInvestReturnPureFundTypeListBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
