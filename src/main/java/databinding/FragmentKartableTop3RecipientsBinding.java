package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartableTop3RecipientsBinding extends BaseBinding {
  public FragmentKartableTop3RecipientsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
