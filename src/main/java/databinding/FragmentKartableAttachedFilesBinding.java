/*
 * Attaches a file list to its adapter and ties a progress view to the view model's loading value.
 * The fragment supplies the adapter and the view model through separate setters, which do not
 * depend on each other's order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.attached.KartableAttachedFilesViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;

public class FragmentKartableAttachedFilesBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  /**
   * Typed as a plain View, so the layout may put any widget under this id.
   */
  public final View progress;
  private KartableAttachedFilesViewModel mViewModel;

  public FragmentKartableAttachedFilesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
    progress = root.findViewById(R.id.progress);
  }

  /** The progress shows while a file is being fetched. */
  public void setViewModel(KartableAttachedFilesViewModel viewModel) {
    mViewModel = viewModel;
    // The lifecycle owner is read at this call, so it has to be set on the binding beforehand for
    // the observer to follow it.
    bindVisible(getLifecycleOwner(), viewModel.getLoadingStateValue(), progress);
  }

  public KartableAttachedFilesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * RecyclerView.setAdapter swaps out any adapter set earlier.
   */
  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
