package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentHelpBankAccountBinding extends BaseBinding {
  public FragmentHelpBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
