/*
 * Connects a list screen to EadeaListViewModel. The constructor finds the list, the progress bar
 * and the message view, and gives the list a vertical linear layout. setViewModel then ties the
 * paging state's loading flag, the error message and the view model's own loading flag to those
 * views.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.eadea.EadeaListViewModel;

/** eadea's post list: the posts, the progress of a page loading, and the message when none came. */
public class FragmentEadeaListBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final View progressBar;
  public final TextView textMessage;
  private EadeaListViewModel viewModel;

  public FragmentEadeaListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
    progressBar = root.findViewById(R.id.progress_bar);
    textMessage = root.findViewById(R.id.text_message);
    // This binding sets no adapter itself; the layout manager only prepares the list for one.
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  public void setViewModel(EadeaListViewModel viewModel) {
    this.viewModel = viewModel;
    // Boolean.TRUE.equals treats null as false, so the progress bar stays hidden until true
    // arrives.
    bind(viewModel.getPagingState().getLoading(), loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    bind(viewModel.getErrorMessage(), textMessage::setText);
    // The message's visibility follows getLoading, not the paging state used above, while its text
    // follows getErrorMessage; the two are set independently.
    bind(viewModel.getLoading(), shown -> textMessage.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE));
  }

  public EadeaListViewModel getViewModel() {
    return viewModel;
  }
}
