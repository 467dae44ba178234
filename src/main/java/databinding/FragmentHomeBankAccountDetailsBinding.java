package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentHomeBankAccountDetailsBinding extends BaseBinding {
  public FragmentHomeBankAccountDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
