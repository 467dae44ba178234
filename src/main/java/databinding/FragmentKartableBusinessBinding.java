package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartableBusinessBinding extends BaseBinding {
  public FragmentKartableBusinessBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
