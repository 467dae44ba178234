package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EtfFundOrderDetailBinding extends BaseBinding {
  public EtfFundOrderDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
