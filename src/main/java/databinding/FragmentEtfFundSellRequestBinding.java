package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentEtfFundSellRequestBinding extends BaseBinding {
  public FragmentEtfFundSellRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
