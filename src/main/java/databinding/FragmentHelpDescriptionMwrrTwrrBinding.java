package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentHelpDescriptionMwrrTwrrBinding extends BaseBinding {
  public FragmentHelpDescriptionMwrrTwrrBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
