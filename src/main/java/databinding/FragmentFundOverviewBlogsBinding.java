/*
 * Finds the blog list and the loading view. When a view model is set, the loading view's
 * visibility follows that view model's loading stream. The list of blog links is looked up but not
 * filled by this class.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.overview.blogs.FundOverviewBlogsViewModel;

/** fragment_fund_overview_blogs: the fund's blog links, one row each, and the loading view. */
public class FragmentFundOverviewBlogsBinding extends BaseBinding {
  public final LinearLayout listBlogLinks;
  public final View loadingView;
  private FundOverviewBlogsViewModel mViewModel;

  public FragmentFundOverviewBlogsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    listBlogLinks = root.findViewById(R.id.list_blog_links);
    loadingView = root.findViewById(R.id.loading_view);
  }

  public void setViewModel(FundOverviewBlogsViewModel viewModel) {
    mViewModel = viewModel;
    // Only TRUE shows the loading view; false or null hides it with GONE, so it takes no space.
    bind(viewModel.getLoadingVisible(), visible -> loadingView.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
  }

  public FundOverviewBlogsViewModel getViewModel() {
    return mViewModel;
  }
}
