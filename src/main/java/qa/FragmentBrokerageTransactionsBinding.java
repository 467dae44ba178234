/*
 * Binds the latest brokerage transactions block. Each emitted list builds a fresh row adapter on
 * the item_brokerage_transaction layout, with the view model passed in. The state's visibility,
 * loading and error values show or hide the list, the spinner and the error text. Tapping the
 * error fetches the transactions again, and the show-all button calls showFilter.
 */
package qa;

import adapter.BindingListAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.BrokerageTransactionsViewModel;

/**
 * The views of fragment_brokerage_transactions: the latest transactions (a row opens its details),
 * the error shown instead (a tap retries) and "all transactions", which opens the full list.
 */
public class FragmentBrokerageTransactionsBinding extends BaseBinding {
  public final RecyclerView transactionsList;
  public final TextView textError;
  public final View loading;
  public final View buttonShowAll;
  private BrokerageTransactionsViewModel viewModel;

  public FragmentBrokerageTransactionsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    transactionsList = root.findViewById(R.id.transactions_list);
    textError = root.findViewById(R.id.text_error);
    loading = root.findViewById(R.id.loading);
    buttonShowAll = root.findViewById(R.id.button_show_all);
  }

  public void setViewModel(BrokerageTransactionsViewModel viewModel) {
    this.viewModel = viewModel;
    // The whole adapter is replaced on every emission, so all rows are rebound rather than updated
    // in place. The view model is handed to each row, and the last argument is passed as null.
    bind(viewModel.getState().getTransactions(), list -> transactionsList.setAdapter(
        new BindingListAdapter<>(R.layout.item_brokerage_transaction, list, viewModel, null)));
    bind(viewModel.getState().getListVisible(), visible -> transactionsList.setVisibility(visible ? View.VISIBLE : View.GONE));
    bind(viewModel.getState().getErrorVisible(), visible -> textError.setVisibility(visible ? View.VISIBLE : View.GONE));
    bind(viewModel.getState().getErrorMessage(), textError::setText);
    // Loading has its own flag, independent of the list and error flags.
    bind(viewModel.getState().getLoading(), shown -> loading.setVisibility(shown ? View.VISIBLE : View.GONE));
    textError.setOnClickListener(v -> viewModel.fetchTransactions());
    buttonShowAll.setOnClickListener(v -> viewModel.showFilter());
  }

  public BrokerageTransactionsViewModel getViewModel() {
    return viewModel;
  }
}
