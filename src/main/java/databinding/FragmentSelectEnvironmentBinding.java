/*
 * Holds the environment list and a loading view. setViewModel observes the loading state directly
 * with getLifecycleOwner() rather than through bind. The RecyclerView is only exposed here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.register.environment.SelectEnvironmentViewModel;

/** fragment_select_environment: the list of environments and the progress while it loads. */
public class FragmentSelectEnvironmentBinding extends BaseBinding {
  public final View loadingView;
  public final RecyclerView recyclerEnvironments;
  private SelectEnvironmentViewModel mViewModel;

  public FragmentSelectEnvironmentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    loadingView = root.findViewById(R.id.loading_view);
    recyclerEnvironments = root.findViewById(R.id.recycler_environments);
  }

  public void setViewModel(SelectEnvironmentViewModel viewModel) {
    mViewModel = viewModel;
    viewModel.getLoadingStateValue().observe(getLifecycleOwner(),
        loading -> loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  public SelectEnvironmentViewModel getViewModel() {
    return mViewModel;
  }
}
