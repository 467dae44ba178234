package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentEtfFundAccountPendingOrdersBinding2 extends BaseBinding {
  public FragmentEtfFundAccountPendingOrdersBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
