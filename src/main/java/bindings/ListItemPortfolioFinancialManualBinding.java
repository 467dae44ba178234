/*
 * Binds a financial manual entry. setVariable keeps the item for getItem and shows its title and
 * description. A viewModel id is accepted but not stored.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.PortfolioFinancialManual;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ListItemPortfolioFinancialManualBinding extends BaseBinding {
  public final TextView title;
  public final TextView description;
  private PortfolioFinancialManual mItem;

  public ListItemPortfolioFinancialManualBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.title);
    description = root.findViewById(R.id.description);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      mItem = (PortfolioFinancialManual) variable;
      title.setText(mItem.getTitle());
      description.setText(mItem.getDescription());
      return true;
    }
    // Ids other than item and viewModel are reported as not handled.
    return variableId == BR.viewModel;
  }

  public PortfolioFinancialManual getItem() {
    return mItem;
  }
}
