package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentFundAccountPendingOrdersBinding extends BaseBinding {
  public FragmentFundAccountPendingOrdersBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
