package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.fund.HomeFundViewModel;

public class FragmentHomeFundBinding extends BaseBinding {
  public final TextView textTitle;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  private HomeFundViewModel mViewModel;

  public FragmentHomeFundBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    progressBar = root.findViewById(R.id.progress_bar_funds);
    recyclerView = root.findViewById(R.id.recycler_view_funds);
  }

  /** The card's title and progress while the funds load. */
  public void setViewModel(HomeFundViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getTitle(), textTitle::setText);
    bind(viewModel.isLoading(), loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  public HomeFundViewModel getViewModel() {
    return mViewModel;
  }
}
