/*
 * Wires the reports screen. Tapping a tab flips the view model's filter flag, and the row counter
 * is worked out again whenever the orders, the transactions or that flag change. Only the error
 * text and the row count are written to views; the tabs and the "all" button just call into the
 * view model.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.account.reports.FundAccountReportsViewModel;

/**
 * The account's latest orders and transactions: two tabs (orders shown while filterVisible), the
 * shown tab's rows, the error text, and "all" opening the tab's full list.
 */
public class FragmentFundAccountReportsBinding extends BaseBinding {
  public final View tabOrders;
  public final View tabTransactions;
  public final TextView textRows;
  public final TextView textError;
  public final View buttonAll;
  private FundAccountReportsViewModel viewModel;

  public FragmentFundAccountReportsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tabOrders = root.findViewById(R.id.tab_orders);
    tabTransactions = root.findViewById(R.id.tab_transactions);
    textRows = root.findViewById(R.id.text_rows);
    textError = root.findViewById(R.id.text_error);
    buttonAll = root.findViewById(R.id.button_all);
  }

  public void setViewModel(FundAccountReportsViewModel viewModel) {
    this.viewModel = viewModel;
    // The orders tab calls showFilter and the transactions tab calls hideFilter; showRows reads
    // that flag to choose its list.
    tabOrders.setOnClickListener(v -> viewModel.showFilter());
    tabTransactions.setOnClickListener(v -> viewModel.hideFilter());
    buttonAll.setOnClickListener(v -> viewModel.showDialog());
    viewModel.getErrorMessage().observe(getLifecycleOwner(), textError::setText);
    viewModel.getFundOrders().observe(getLifecycleOwner(), orders -> showRows());
    viewModel.getFundTransactions().observe(getLifecycleOwner(), transactions -> showRows());
    // The flag is observed without a lifecycle owner, unlike the three streams above, so its
    // changes reach showRows whatever the lifecycle state.
    viewModel.getFilterVisible().observeForever(visible -> showRows());
  }

  private void showRows() {
    // Only an explicit false picks transactions, so a null flag falls to orders. Example: with 3
    // transactions and 5 orders, a false flag shows 3 and a null flag shows 5.
    java.util.List<?> rows = Boolean.FALSE.equals(viewModel.getFilterVisible().getValue())
        ? viewModel.getFundTransactions().getValue() : viewModel.getFundOrders().getValue();
    // Shows how many rows there are, not the rows themselves; a list not yet loaded counts as 0.
    textRows.setText(String.valueOf(rows == null ? 0 : rows.size()));
  }

  public FundAccountReportsViewModel getViewModel() {
    return viewModel;
  }
}
