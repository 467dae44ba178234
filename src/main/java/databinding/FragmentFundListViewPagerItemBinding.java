/*
 * Gives the fund list's pager page a binding over its root view, with no views looked up and no
 * view model.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentFundListViewPagerItemBinding extends BaseBinding {
  public FragmentFundListViewPagerItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
