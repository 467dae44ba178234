package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentFundOverviewBlogsBinding extends BaseBinding {
  public FragmentFundOverviewBlogsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
