/*
 * Finds the identity screen's link list once by id and exposes it. The list is not filled here, so
 * rows are added by whatever holds the binding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** fragment_fund_overview_identity: the fund's identity, its links. */
public class FragmentFundOverviewIdentityBinding extends BaseBinding {
  public final LinearLayout listLinks;

  public FragmentFundOverviewIdentityBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    listLinks = root.findViewById(R.id.list_links);
  }
}
