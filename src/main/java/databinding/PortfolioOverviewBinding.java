/*
 * Binds the portfolio overview header. setViewModel reads the view model's HeaderViewState once,
 * binds its expanded title and image to the header views, and makes back invoke the state's back
 * callback.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewViewModel;
import viewstate.HeaderViewState;

public class PortfolioOverviewBinding extends BaseBinding {
  public final ImageView headerImage;
  public final TextView headerTitle;
  public final ImageView backButton;
  private PortfolioOverviewViewModel mViewModel;

  public PortfolioOverviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    headerImage = root.findViewById(R.id.header_image);
    headerTitle = root.findViewById(R.id.header_title);
    backButton = root.findViewById(R.id.back_button);
  }

  /** The header shows the view model's header state; back runs its back action. */
  public void setViewModel(PortfolioOverviewViewModel viewModel) {
    mViewModel = viewModel;
    // The header state is read once, so a later replacement of the view model's view state is not
    // followed.
    HeaderViewState header = viewModel.getViewState();
    bind(header.getExpandedTitle(), headerTitle::setText);
    bind(header.getDrawableId(), headerImage::setImageResource);
    // The callback is fetched from the header on each tap, so a changed callback on the same state
    // is picked up.
    backButton.setOnClickListener(v -> header.getOnBackClick().invoke());
  }

  public PortfolioOverviewViewModel getViewModel() {
    return mViewModel;
  }
}
