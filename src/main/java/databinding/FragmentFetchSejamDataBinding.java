package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentFetchSejamDataBinding extends BaseBinding {
  public FragmentFetchSejamDataBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
