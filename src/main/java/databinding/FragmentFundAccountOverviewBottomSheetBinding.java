/*
 * Fills the bottom sheet's list with one tappable text row per fund item the view model holds, and
 * hands a tapped item back to the view model. The rows are built again from scratch each time a
 * view model is set.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewBottomSheetViewModel;
import zh.FundItem;

/** The fund's accounts, one row each (the holder's name); tapping one selects it. */
public class FragmentFundAccountOverviewBottomSheetBinding extends BaseBinding {
  public final LinearLayout items;
  private FundAccountOverviewBottomSheetViewModel viewModel;

  public FragmentFundAccountOverviewBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    items = root.findViewById(R.id.items);
  }

  public void setViewModel(FundAccountOverviewBottomSheetViewModel viewModel) {
    this.viewModel = viewModel;
    // Cleared first so that setting a view model again replaces the rows instead of adding a
    // second set.
    items.removeAllViews();
    // A null list leaves the sheet with no rows.
    if (viewModel.getItems() == null) return;
    for (FundItem item : viewModel.getItems()) {
      TextView row = new TextView(items.getContext());
      // Falls back to the fund name when the party name is null.
      row.setText(item.getPartyName() != null ? item.getPartyName() : item.getFundName());
      row.setOnClickListener(v -> viewModel.selectItem(item));
      items.addView(row);
    }
  }

  public FundAccountOverviewBottomSheetViewModel getViewModel() {
    return viewModel;
  }
}
