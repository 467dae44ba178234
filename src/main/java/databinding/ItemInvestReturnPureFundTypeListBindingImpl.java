/*
 * Binds one fund type choice in a bottom sheet. setVariable stores the enum value and the sheet's
 * view model and shows the value's title. The click handler installed in the constructor hands the
 * stored value to selectFundType, then calls dismiss.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureFundTypeBottomSheetViewModel;
import digital.kian.kiandigital.data.model.investreturn.InvestReturnFundTypeEnum;

public class ItemInvestReturnPureFundTypeListBindingImpl extends BaseBinding {
  public final TextView title;
  private InvestReturnFundTypeEnum mItem;
  private InvestReturnPureFundTypeBottomSheetViewModel mViewModel;

  public ItemInvestReturnPureFundTypeListBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    root.setOnClickListener(v -> {
      // Taps are ignored until both fields are set. They are read at tap time, so they can be set
      // in either order.
      if (mItem == null || mViewModel == null) return;
      // The fund type is passed before dismiss, so the view model gets the choice before the sheet
      // is asked to close.
      mViewModel.selectFundType(mItem);
      mViewModel.dismiss();
    });
  }

  /** A tap picks the row's item and closes the sheet. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      mItem = (InvestReturnFundTypeEnum) variable;
      // The value must be a non-null InvestReturnFundTypeEnum, since getTitle is called on it
      // directly.
      title.setText(mItem.getTitle());
      return true;
    }
    if (variableId == BR.viewModel) {
      // Stored only. The tap handler picks it up on the next click.
      mViewModel = (InvestReturnPureFundTypeBottomSheetViewModel) variable;
      return true;
    }
    // Any other id returns false and changes nothing.
    return false;
  }
}
