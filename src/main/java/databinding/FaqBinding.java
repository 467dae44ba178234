/*
 * Binds the FAQ screen: the list shows items through the adapter given to setAdapter, and
 * setViewModel ties the progress bar, error text and close button to the view model. The two
 * setters do not depend on each other, so the list can be filled before or after the view model is
 * set.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import adapter.BindingListAdapter;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.home.FaqListIem;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.settings.faq.FaqListViewModel;

public class FaqBinding extends BaseBinding {
  public final View buttonClose;
  public final ProgressBar progressBar;
  public final TextView textError;
  public final RecyclerView recyclerView;
  private FaqListViewModel mViewModel;
  private BindingListAdapter<FaqListIem> mAdapter;

  public FaqBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonClose = root.findViewById(R.id.button_close);
    progressBar = root.findViewById(R.id.progress_bar);
    textError = root.findViewById(R.id.text_error);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  /** Loading shows the progress, a failure its message; close finishes the screen. */
  public void setViewModel(FaqListViewModel viewModel) {
    mViewModel = viewModel;
    // Only a value equal to TRUE shows the progress bar. False or null hides it with GONE, which
    // also frees its space in the layout.
    viewModel.getLoading().observe(getLifecycleOwner(),
        loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    // The error view's visibility and its text come from two separate LiveData, so a message can
    // be set while the view stays hidden.
    viewModel.getHasError().observe(getLifecycleOwner(),
        error -> textError.setVisibility(Boolean.TRUE.equals(error) ? View.VISIBLE : View.GONE));
    viewModel.getErrorMessage().observe(getLifecycleOwner(), textError::setText);
    buttonClose.setOnClickListener(v -> viewModel.finishScreen());
  }

  public FaqListViewModel getViewModel() {
    return mViewModel;
  }

  public void setAdapter(BindingListAdapter<FaqListIem> adapter) {
    mAdapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public BindingListAdapter<FaqListIem> getAdapter() {
    return mAdapter;
  }
}
