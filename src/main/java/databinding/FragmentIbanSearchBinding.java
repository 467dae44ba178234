package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentIbanSearchBinding extends BaseBinding {
  public FragmentIbanSearchBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
