/*
 * Binds one owner choice in a bottom sheet. setVariable stores the item and the sheet's view model
 * and shows the item's name. The click handler from the constructor reports the stored item to the
 * view model, then dismisses the sheet.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailBottomSheetViewModel;
import digital.kian.kiandigital.data.model.other.OtherItem;

public class ItemInvestReturnOwnerSelectOwnerBindingImpl extends BaseBinding {
  public final TextView title;
  private OtherItem mItem;
  private InvestReturnOwnerDetailBottomSheetViewModel mViewModel;

  public ItemInvestReturnOwnerSelectOwnerBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    root.setOnClickListener(v -> {
      // Taps are ignored until both the item and the view model are set, in either order.
      if (mItem == null || mViewModel == null) return;
      // selectOwner runs before dismiss. Swapping them would ask the view model to close before it
      // has received the choice.
      mViewModel.selectOwner(mItem);
      mViewModel.dismiss();
    });
  }

  /** A tap picks the row's item and closes the sheet. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      mItem = (OtherItem) variable;
      // The value must be a non-null OtherItem, since getName is called on it directly.
      title.setText(mItem.getName());
      return true;
    }
    if (variableId == BR.viewModel) {
      mViewModel = (InvestReturnOwnerDetailBottomSheetViewModel) variable;
      return true;
    }
    // Other ids return false. Here viewModel is stored and used by the tap, unlike rows that only
    // acknowledge it.
    return false;
  }
}
