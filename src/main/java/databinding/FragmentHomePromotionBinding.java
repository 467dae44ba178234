package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentHomePromotionBinding extends BaseBinding {
  public FragmentHomePromotionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
