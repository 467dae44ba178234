/*
 * Binds the portfolio container screen's back button, its title and the frame that sections are
 * placed in. setViewModel binds the title from the view model's state and routes back taps to the
 * view model's back callback.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerViewModel;

public class PortfolioOverviewContainerBinding extends BaseBinding {
  public final ImageView backButton;
  public final TextView title;
  public final FrameLayout container;
  private PortfolioOverviewContainerViewModel mViewModel;

  public PortfolioOverviewContainerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    backButton = root.findViewById(R.id.back_button);
    title = root.findViewById(R.id.title);
    // The frame is looked up by portfolio_container and exposed as container.
    container = root.findViewById(R.id.portfolio_container);
  }

  /** The title is the one the shown section sets; back runs the view model's back callback. */
  public void setViewModel(PortfolioOverviewContainerViewModel viewModel) {
    mViewModel = viewModel;
    // The state object is read once here, and its title value is what stays bound.
    bind(viewModel.getState().getTitle(), title::setText);
    backButton.setOnClickListener(v -> viewModel.invokeBackCallback());
  }

  public PortfolioOverviewContainerViewModel getViewModel() {
    return mViewModel;
  }
}
