package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentBrokerBalanceBinding extends BaseBinding {
  public FragmentBrokerBalanceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
