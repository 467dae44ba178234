/*
 * Shows a DateRangeItem's title, mirrors its selected flag on the title view, and routes a row tap
 * to TransactionDateRangeViewModel.selectRange with that item.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.account.transaction.date.DateRangeItem;
import digital.kian.kiandigital.ui.main.account.transaction.date.TransactionDateRangeViewModel;

/** A date-range preset; a tap chooses it. */
public class ItemDateRangeBinding extends BaseBinding {
  public final TextView textTitle;

  public ItemDateRangeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }

  /**
   * Stored from the viewModel variable and read only when the row is tapped, so it must be bound
   * before any tap.
   */
  private TransactionDateRangeViewModel mViewModel;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) {
      mViewModel = (TransactionDateRangeViewModel) variable;
      return true;
    }
    if (variableId == BR.item) {
      DateRangeItem item = (DateRangeItem) variable;
      textTitle.setText(item.getTitle());
      // The selected state is reapplied on every bind, so a recycled row does not keep the
      // highlight of an earlier range.
      textTitle.setSelected(item.getSelected());
      getRoot().setOnClickListener(v -> mViewModel.selectRange(item));
      return true;
    }
    return false;
  }
}
