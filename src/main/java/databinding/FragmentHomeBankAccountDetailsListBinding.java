/*
 * Ties the bank account details layout to its view model. The constructor looks up the back
 * button, progress bar and list once, and setViewModel then connects the loading state, the
 * statement lines and the back click to them. setViewModel must run after construction, because it
 * uses the fields the constructor fills.
 */
package databinding;

import adapter.BindingListAdapter;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsListViewModel;

public class FragmentHomeBankAccountDetailsListBinding extends BaseBinding {
  public final View buttonBack;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  private HomeBankAccountDetailsListViewModel mViewModel;

  public FragmentHomeBankAccountDetailsListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonBack = root.findViewById(R.id.button_back);
    progressBar = root.findViewById(R.id.progress_bar);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  /** Progress while a page loads; the account's statement lines; back closes. */
  public void setViewModel(HomeBankAccountDetailsListViewModel viewModel) {
    mViewModel = viewModel;
    // Boolean.TRUE.equals turns a null loading value into GONE, so only an explicit true shows the
    // bar.
    bind(viewModel.getLoadingState().get(),
        loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    // A new adapter is built for each emitted list. A null list becomes List.of(), so the adapter
    // never receives null.
    bind(viewModel.getState().statements(), lines -> recyclerView.setAdapter(
        new BindingListAdapter<>(R.layout.item_bank_account_details_list, lines == null ? java.util.List.of() : lines, viewModel, null)));
    buttonBack.setOnClickListener(v -> viewModel.closeScreen());
  }

  public HomeBankAccountDetailsListViewModel getViewModel() {
    return mViewModel;
  }
}
