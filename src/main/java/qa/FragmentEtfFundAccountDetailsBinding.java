package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentEtfFundAccountDetailsBinding extends BaseBinding {
  public FragmentEtfFundAccountDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
