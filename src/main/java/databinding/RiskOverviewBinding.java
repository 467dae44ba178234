/*
 * Wires the risk overview screen: three buttons to a RiskOverviewViewModel and a recycler to an
 * adapter of blog links. The constructor finds the views. setViewModel routes Start, Last and Back
 * to the view model without keeping it. setAdapter both stores the adapter and attaches it to the
 * recycler, so getAdapter returns the one being shown.
 */
package databinding;

import adapter.DataBindingAdapter;
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.risk.RiskOverviewViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class RiskOverviewBinding extends BaseBinding {
  public final View btnStart;
  public final View btnLast;
  public final View btnBack;
  public final RecyclerView recyclerBlogs;
  private DataBindingAdapter<FundOverviewBlogLink> mAdapter;

  public RiskOverviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    btnStart = root.findViewById(R.id.btn_start);
    btnLast = root.findViewById(R.id.btn_last);
    btnBack = root.findViewById(R.id.btn_back);
    recyclerBlogs = root.findViewById(R.id.recycler_blogs);
  }

  /** Start opens the questions, Last the results of the last answers. */
  public void setViewModel(RiskOverviewViewModel viewModel) {
    onClick(btnStart, viewModel::startRisk);
    onClick(btnLast, viewModel::submitAnswers);
    onClick(btnBack, viewModel::goBack);
  }

  /**
   * Keeping the adapter lets callers reach it through getAdapter. Passing null detaches the list
   * from the recycler.
   */
  public void setAdapter(DataBindingAdapter<FundOverviewBlogLink> adapter) {
    mAdapter = adapter;
    recyclerBlogs.setAdapter(adapter);
  }

  public DataBindingAdapter<FundOverviewBlogLink> getAdapter() {
    return mAdapter;
  }
}
