package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentDeleteApplicationBottomSheetBinding extends BaseBinding {
  public FragmentDeleteApplicationBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
