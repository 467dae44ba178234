package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentBrokerPendingPaymentsBinding extends BaseBinding {
  public FragmentBrokerPendingPaymentsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
