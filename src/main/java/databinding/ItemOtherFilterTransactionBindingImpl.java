/*
 * Binds one row of the filter list to a FilterItem and the filter screen's view model. setVariable
 * stores the view model, and showing an item also fills the title and wires the row's tap to
 * filter by that item's id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityViewModel;
import filteritems.FilterItem;

/** A person to filter by; a tap chooses them. */
public class ItemOtherFilterTransactionBindingImpl extends BaseBinding {
  public final TextView textTitle;

  public ItemOtherFilterTransactionBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }

  /**
   * Kept so the tap listener can reach the view model. It is read when the row is tapped, not when
   * the item is bound, so the two variables may arrive in either order.
   */
  private FilterMyActivityViewModel mViewModel;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) {
      mViewModel = (FilterMyActivityViewModel) variable;
      return true;
    }
    if (variableId == BR.item) {
      FilterItem item = (FilterItem) variable;
      textTitle.setText(item.getTitle());
      // The selected state mirrors the item's flag, so a chosen entry shows as selected.
      textTitle.setSelected(item.getSelected());
      // Each bind replaces the listener, so a recycled row filters by its newest item.
      getRoot().setOnClickListener(v -> mViewModel.filterByQuery(item.getId()));
      return true;
    }
    return false;
  }
}
