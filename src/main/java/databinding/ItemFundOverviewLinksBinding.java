/*
 * Holds the title view of a link row, found once in the constructor. This class overrides no
 * setVariable and sets no text itself, so the text is left to whoever holds the public field.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** item_fund_overview_links: one of the fund's links, by its title. */
public class ItemFundOverviewLinksBinding extends BaseBinding {
  public final TextView textTitle;

  public ItemFundOverviewLinksBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }
}
