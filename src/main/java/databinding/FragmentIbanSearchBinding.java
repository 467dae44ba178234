/*
 * Binds the IBAN search screen. The progress bar follows getIsLoading, but the list adapter is not
 * built from the view model: the caller supplies it through setAdapter. The two setters touch
 * different views, so they can be called in either order.
 */
package databinding;

import adapter.BindingListAdapter;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.transfer.IbanSearchViewModel;

public class FragmentIbanSearchBinding extends BaseBinding {
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  private IbanSearchViewModel mViewModel;

  public FragmentIbanSearchBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    progressBar = root.findViewById(R.id.progress_bar);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  public void setViewModel(IbanSearchViewModel viewModel) {
    mViewModel = viewModel;
    showWhile(viewModel.getIsLoading(), progressBar);
  }

  public IbanSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replaces whatever adapter the list held before. Passing null detaches the current adapter.
   */
  public void setAdapter(BindingListAdapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
