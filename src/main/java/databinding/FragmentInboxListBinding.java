/*
 * Binds the inbox list. The empty text follows getEmpty under the lifecycle owner, and the list's
 * adapter comes from the caller through setAdapter. The two are not linked here, so a true empty
 * flag does not hide the list.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import adapter.BindingListAdapter;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.inbox.list.InboxListViewModel;

public class FragmentInboxListBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final TextView textEmpty;
  private InboxListViewModel mViewModel;

  public FragmentInboxListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
    textEmpty = root.findViewById(R.id.text_empty);
  }

  /** The empty text shows while the loaded inbox has no message. */
  public void setViewModel(InboxListViewModel viewModel) {
    mViewModel = viewModel;
    // Only an explicit true shows the empty text; null and false hide it.
    viewModel.getEmpty().observe(getLifecycleOwner(),
        empty -> textEmpty.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE));
  }

  public InboxListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Installs the caller's adapter, replacing the previous one.
   */
  public void setAdapter(BindingListAdapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
