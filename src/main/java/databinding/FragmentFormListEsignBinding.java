package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentFormListEsignBinding extends BaseBinding {
  public FragmentFormListEsignBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
