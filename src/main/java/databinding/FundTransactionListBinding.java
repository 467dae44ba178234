/*
 * Holds the fund transaction list's RecyclerView, swipe refresh layout and filter button.
 * setViewModel keeps a plain ViewModel and makes filter open the type filter dialog. setAdapter
 * stores the ListAdapter and attaches it to the transaction list in one step.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_fund_transaction_list that the screen reads, and its variables. */
public class FundTransactionListBinding extends BaseBinding {
  public final androidx.recyclerview.widget.RecyclerView rvTransactions;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final View buttonFilter;
  private androidx.lifecycle.ViewModel viewModel;
  private androidx.recyclerview.widget.ListAdapter adapter;

  public FundTransactionListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rvTransactions = root.findViewById(R.id.rvTransactions);
    swipeRefresh = root.findViewById(R.id.swipeRefresh);
    buttonFilter = root.findViewById(R.id.button_filter);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
    // The cast to FundTransactionListViewModel runs only on a click, so another ViewModel type is
    // accepted here and throws ClassCastException when filter is pressed.
    buttonFilter.setOnClickListener(v -> ((digital.kian.kiandigital.ui.fund.transactions.FundTransactionListViewModel) viewModel).showTypeFilterDialog());
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  public void setAdapter(androidx.recyclerview.widget.ListAdapter adapter) {
    this.adapter = adapter;
    rvTransactions.setAdapter(adapter);
  }

  public androidx.recyclerview.widget.ListAdapter getAdapter() {
    return adapter;
  }
}
