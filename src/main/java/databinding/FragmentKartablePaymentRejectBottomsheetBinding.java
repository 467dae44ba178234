package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartablePaymentRejectBottomsheetBinding extends BaseBinding {
  public FragmentKartablePaymentRejectBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
