/*
 * Binds a date header row of the order list. The constructor finds the title view once, and
 * setVariable writes the header's title into it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import items.FundOrderDateHeader;

/** A date header of the order list: the date its orders were placed on. */
public class ItemFundOrderHeaderBinding extends BaseBinding {
  public final TextView textTitle;

  public ItemFundOrderHeaderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      // The value must be a FundOrderDateHeader. Its title replaces whatever a recycled row showed
      // before.
      textTitle.setText(((FundOrderDateHeader) value).getTitle());
      return true;
    }
    // viewModel is acknowledged without being used. Other ids return false.
    return variableId == BR.viewModel;
  }
}
