package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentHomeFundBinding extends BaseBinding {
  public FragmentHomeFundBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
