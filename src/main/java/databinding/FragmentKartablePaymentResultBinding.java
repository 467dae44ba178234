package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartablePaymentResultBinding extends BaseBinding {
  public FragmentKartablePaymentResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
