package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentFundBuyRequestBinding extends BaseBinding {
  public FragmentFundBuyRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
