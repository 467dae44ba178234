/*
 * Binds the activity filter: two lists, a progress bar and an apply button. The progress bar
 * follows the view model's othersLoading value through showWhile, and apply calls applyFilter.
 * Each list gets its adapter from its own setter, so the caller provides the status and person
 * adapters independently of setViewModel.
 */
package databinding;

import adapter.BindingListAdapter;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityViewModel;

public class FragmentTransactionFilterBinding extends BaseBinding {
  public final RecyclerView statusList;
  public final RecyclerView personList;
  public final ProgressBar progressBar;
  public final View buttonApply;
  private FilterMyActivityViewModel mViewModel;

  public FragmentTransactionFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    statusList = root.findViewById(R.id.status_list);
    personList = root.findViewById(R.id.person_list);
    progressBar = root.findViewById(R.id.progress_bar);
    buttonApply = root.findViewById(R.id.button_apply);
  }

  public void setViewModel(FilterMyActivityViewModel viewModel) {
    mViewModel = viewModel;
    showWhile(viewModel.getOthersLoading(), progressBar);
    buttonApply.setOnClickListener(v -> viewModel.applyFilter());
  }

  public FilterMyActivityViewModel getViewModel() {
    return mViewModel;
  }

  public void setStatusAdapter(BindingListAdapter<?> adapter) {
    // The two setters are independent: passing the status adapter to setPersonAdapter would put
    // status items into the person list.
    statusList.setAdapter(adapter);
  }

  public void setPersonAdapter(BindingListAdapter<?> adapter) {
    personList.setAdapter(adapter);
  }
}
