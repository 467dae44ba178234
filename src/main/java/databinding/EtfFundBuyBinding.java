package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class EtfFundBuyBinding extends BaseBinding {
  public EtfFundBuyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
