/*
 * Wraps the brief-status layout. The constructor looks up six views once, and setViewModel wires
 * the view-model's values and the error tap onto them. setAdapter hands the list adapter to the
 * recycler. The view-model and adapter are kept only so the getters can return them; nothing here
 * reads them again.
 */
package databinding;

import adapter.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.PortfolioBriefStatusViewModel;

public class FragmentPortfolioBriefStatusBinding extends BaseBinding {
  public final TextView pureCurrentValue;
  public final TextView totalAccessAble;
  public final ImageView help;
  public final RecyclerView recyclerView;
  public final ProgressBar progress;
  public final TextView errorText;
  private PortfolioBriefStatusViewModel mViewModel;
  private BindingAdapter<?, ?> mAdapter;

  public FragmentPortfolioBriefStatusBinding(DataBindingComponent component, View root) {
    // Each lookup below returns null when the layout has no view with that id, and a null field
    // would then fail in setViewModel or setAdapter.
    super(component, root, 0);
    pureCurrentValue = root.findViewById(R.id.pure_current_value);
    totalAccessAble = root.findViewById(R.id.total_access_able);
    help = root.findViewById(R.id.help);
    recyclerView = root.findViewById(R.id.recycler_view);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
  }

  /** The headline amounts, the progress while loading, and the error, which reloads when tapped. */
  public void setViewModel(PortfolioBriefStatusViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getState().getPureCurrentValue(), pureCurrentValue::setText);
    bind(viewModel.getState().getTotalAccessAble(), totalAccessAble::setText);
    // true shows the spinner and false sets it to GONE, so it takes no space in the layout while
    // hidden.
    bind(viewModel.getLoading(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    bind(viewModel.getShowError(), error -> errorText.setVisibility(error ? View.VISIBLE : View.GONE));
    bind(viewModel.getErrorMessage(), errorText::setText);
    // setOnClickListener replaces any earlier listener, so calling setViewModel again moves the
    // reload to the new view-model instead of adding a second one.
    errorText.setOnClickListener(v -> viewModel.loadBrief());
  }

  public PortfolioBriefStatusViewModel getViewModel() {
    return mViewModel;
  }

  public void setAdapter(BindingAdapter<?, ?> adapter) {
    mAdapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public BindingAdapter<?, ?> getAdapter() {
    return mAdapter;
  }
}
