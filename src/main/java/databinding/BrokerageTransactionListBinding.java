/*
 * Looks up the list screen's views by id and wires each control to a view model action: the time
 * period opens the date range picker, filter opens the filters, and close dismisses the screen.
 * The transaction adapter is attached separately through setAdapter; nothing here binds the
 * pull-to-refresh view or fills the list.
 */
package databinding;

import adapter.TransactionAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerageTransactionListViewModel;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.TransactionListItem;

/**
 * The views of activity_brokerage_transaction_list: close, the time period (opens the date range
 * picker), the type filter, and the transactions under pull to refresh.
 */
public class BrokerageTransactionListBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;
  public final TextView timePeriod;
  public final View buttonFilter;
  public final View close;
  private BrokerageTransactionListViewModel viewModel;
  /**
   * Kept so that getAdapter returns the same instance that the recycler view shows.
   */
  private TransactionAdapter<TransactionListItem> adapter;

  public BrokerageTransactionListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
    swipeRefresh = root.findViewById(R.id.swipe_refresh);
    timePeriod = root.findViewById(R.id.text_time_period);
    buttonFilter = root.findViewById(R.id.button_filter);
    close = root.findViewById(R.id.toolbar_close);
  }

  public void setViewModel(BrokerageTransactionListViewModel viewModel) {
    this.viewModel = viewModel;
    // Copies the period title's value as it is at this moment; this call does not observe the
    // title for later changes.
    timePeriod.setText(viewModel.getTimePeriodTitle().getValue());
    timePeriod.setOnClickListener(v -> viewModel.showDateRangePicker());
    buttonFilter.setOnClickListener(v -> viewModel.showFilters());
    close.setOnClickListener(v -> viewModel.dismissScreen());
  }

  public BrokerageTransactionListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Stores the adapter and attaches it to the recycler view in one step, so the two never differ.
   */
  public void setAdapter(TransactionAdapter<TransactionListItem> adapter) {
    this.adapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public TransactionAdapter<TransactionListItem> getAdapter() {
    return adapter;
  }
}
