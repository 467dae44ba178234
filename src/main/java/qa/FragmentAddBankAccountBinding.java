package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentAddBankAccountBinding extends BaseBinding {
  public FragmentAddBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
