/*
 * Binds one row of the expanded order list. The constructor looks up the title, amount and date
 * views once. setVariable then passes the row's order and those three views to
 * ItemFundOrderBinding.show.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import item.FundOrderItem;

/** An order of the fund account's reports: its type and state, amount and date. */
public class ItemFundOrderForExpandedListBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAmount;
  public final TextView textDate;

  public ItemFundOrderForExpandedListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    textDate = root.findViewById(R.id.text_date);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.item) {
      // The value must be a FundOrderItem. Any other type fails the cast with ClassCastException,
      // and a null value fails on getOrder.
      ItemFundOrderBinding.show(((FundOrderItem) value).getOrder(), textTitle, textAmount, textDate);
      return true;
    }
    // viewModel is accepted but not stored, so setting it reports success and leaves the row
    // unchanged. Any other id returns false.
    return variableId == BR.viewModel;
  }
}
