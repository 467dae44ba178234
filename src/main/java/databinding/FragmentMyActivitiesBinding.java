/*
 * Binds the activities list screen. The time period label, the filter button's selected state and
 * the empty message follow the view model, and taps on the label or the filter button call back
 * into it. The list itself is filled through setAdapter, which does not depend on setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.activities.list.MyActivitiesAdapter;
import digital.kian.kiandigital.ui.main.activities.list.MyActivitiesListViewModel;

public class FragmentMyActivitiesBinding extends BaseBinding {
  public final TextView textTimePeriod;
  public final View buttonFilter;
  public final TextView textEmpty;
  public final RecyclerView recyclerView;
  /**
   * Null until setViewModel runs.
   */
  private MyActivitiesListViewModel mViewModel;

  public FragmentMyActivitiesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTimePeriod = root.findViewById(R.id.text_time_period);
    buttonFilter = root.findViewById(R.id.button_filter);
    textEmpty = root.findViewById(R.id.text_empty);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  /** The time period opens the date range, the filter button the filter (marked while one is set); the empty text shows for no activities. */
  public void setViewModel(MyActivitiesListViewModel viewModel) {
    mViewModel = viewModel;
    // the label's first value too, which the one-off event does not deliver
    textTimePeriod.setText(viewModel.getTimePeriodLabel().getValue());
    // After the immediate set, later label changes arrive through this observer with the binding's
    // lifecycle owner.
    viewModel.getTimePeriodLabel().observe(getLifecycleOwner(), textTimePeriod::setText);
    // A null or false value leaves the filter button unselected.
    viewModel.getFilterActive().observe(getLifecycleOwner(), active -> buttonFilter.setSelected(Boolean.TRUE.equals(active)));
    showWhile(viewModel.getShowEmpty(), textEmpty);
    textTimePeriod.setOnClickListener(v -> viewModel.showDateFilter());
    buttonFilter.setOnClickListener(v -> viewModel.showFilter());
  }

  public MyActivitiesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the concrete activities adapter rather than any RecyclerView adapter, and sets no layout
   * manager.
   */
  public void setAdapter(MyActivitiesAdapter adapter) {
    recyclerView.setAdapter(adapter);
  }
}
