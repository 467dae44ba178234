/*
 * Binds a past-requests list screen: three buttons for sort, status and date, an error label and
 * the list. setViewModel routes the button taps to the view model. It marks the sort and status
 * buttons as activated whenever their view-model value is non-null, so each button's look follows
 * the stored choice rather than the tap itself. The list gets its adapter separately.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.old.KartableOldRequestsViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableOldRequestsBinding extends BaseBinding {
  public final View buttonSort;
  public final View buttonStatus;
  public final View buttonDate;
  public final TextView textError;
  public final RecyclerView recyclerView;
  private KartableOldRequestsViewModel mViewModel;

  public FragmentKartableOldRequestsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonSort = root.findViewById(R.id.button_sort);
    buttonStatus = root.findViewById(R.id.button_status);
    buttonDate = root.findViewById(R.id.button_date);
    textError = root.findViewById(R.id.text_error);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  /** The sort and status chips clear their choice when one is set, else open their sheet. */
  public void setViewModel(KartableOldRequestsViewModel viewModel) {
    mViewModel = viewModel;
    onClick(buttonSort, viewModel::toggleSortOrder);
    onClick(buttonStatus, viewModel::toggleStatusFilter);
    // The date button gets no activated state from this binding.
    onClick(buttonDate, viewModel::showDatePicker);
    // Example: a chosen sort order gives activated true, and clearing it back to null gives false;
    // a layout can use the activated state to pick a state-list drawable.
    viewModel.getSortOrder().observe(getLifecycleOwner(), order -> buttonSort.setActivated(order != null));
    viewModel.getStatusFilter().observe(getLifecycleOwner(), status -> buttonStatus.setActivated(status != null));
    bindVisible(getLifecycleOwner(), viewModel.getErrorVisible(), textError);
    // The label's visibility and its message come from separate view-model values.
    bindText(getLifecycleOwner(), viewModel.getErrorMessage(), textError);
  }

  /**
   * Returns null before setViewModel.
   */
  public KartableOldRequestsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * RecyclerView.setAdapter replaces any adapter set earlier.
   */
  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
