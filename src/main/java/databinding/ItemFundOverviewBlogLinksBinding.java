package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemFundOverviewBlogLinksBinding extends BaseBinding {
  public ItemFundOverviewBlogLinksBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
