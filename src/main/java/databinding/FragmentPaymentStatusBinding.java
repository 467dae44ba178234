package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentPaymentStatusBinding extends BaseBinding {
  public FragmentPaymentStatusBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
