/*
 * Binds the top-three recipients section, which has a header text, a list and a show-all button.
 * setViewModel wires the header and the button's visibility to the model and sends show-all clicks
 * to openAll. The list's adapter is installed separately through setAdapter, so the two calls do
 * not depend on each other and can come in either order.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.top3.KartableTop3RecipientsViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableTop3RecipientsBinding extends BaseBinding {
  public final TextView textHeader;
  public final RecyclerView recyclerView;
  public final View buttonShowAll;
  /**
   * Null until setViewModel runs.
   */
  private KartableTop3RecipientsViewModel mViewModel;

  public FragmentKartableTop3RecipientsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textHeader = root.findViewById(R.id.text_header);
    recyclerView = root.findViewById(R.id.recycler_view);
    buttonShowAll = root.findViewById(R.id.button_show_all);
  }

  public void setViewModel(KartableTop3RecipientsViewModel viewModel) {
    mViewModel = viewModel;
    bindText(getLifecycleOwner(), viewModel.getHeaderTitle(), textHeader);
    // The show-all button appears or hides as getShowAll changes, and while it is visible its
    // clicks go to openAll.
    bindVisible(getLifecycleOwner(), viewModel.getShowAll(), buttonShowAll);
    onClick(buttonShowAll, viewModel::openAll);
  }

  public KartableTop3RecipientsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets no layout manager, and passing null clears the list.
   */
  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
