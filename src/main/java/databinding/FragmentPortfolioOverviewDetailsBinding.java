/*
 * Wraps the overview details card. setViewModel hands each of the view-model's values to bind,
 * together with the setter that applies it. The pure value, the nav figure, three return figures
 * and the last-update time all arrive already prepared. The nav figure takes text, colour,
 * background and arrow angle, and each return figure takes text and colour. This class does no
 * formatting or arithmetic of its own.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.details.PortfolioOverviewDetailsViewModel;

public class FragmentPortfolioOverviewDetailsBinding extends BaseBinding {
  public final TextView pureValue;
  public final TextView navText;
  public final ImageView navArrow;
  public final TextView mwrrText;
  public final TextView twrrText;
  public final TextView indexReturnText;
  public final TextView lastUpdate;
  private PortfolioOverviewDetailsViewModel mViewModel;

  public FragmentPortfolioOverviewDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    pureValue = root.findViewById(R.id.pure_value);
    navText = root.findViewById(R.id.nav_text);
    navArrow = root.findViewById(R.id.nav_arrow);
    mwrrText = root.findViewById(R.id.mwrr_text);
    twrrText = root.findViewById(R.id.twrr_text);
    indexReturnText = root.findViewById(R.id.index_return_text);
    lastUpdate = root.findViewById(R.id.last_update);
  }

  public void setViewModel(PortfolioOverviewDetailsViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getPureValueText(), pureValue::setText);
    bind(viewModel.getNavText(), navText::setText);
    // setTextColor takes a colour value, while setBackgroundResource below takes a resource id, so
    // these two values from the view-model cannot be swapped for each other.
    bind(viewModel.getNavColor(), navText::setTextColor);
    bind(viewModel.getNavBackground(), navText::setBackgroundResource);
    // View.setRotation takes degrees, so a value of 180 turns the arrow upside down from the
    // direction it is drawn in.
    bind(viewModel.getNavArrowRotation(), rotation -> navArrow.setRotation(rotation));
    bind(viewModel.getMoneyWeightedReturnText(), mwrrText::setText);
    bind(viewModel.getMoneyWeightedReturnColor(), mwrrText::setTextColor);
    bind(viewModel.getTimeWeightedReturnText(), twrrText::setText);
    bind(viewModel.getTimeWeightedReturnColor(), twrrText::setTextColor);
    bind(viewModel.getIndexReturnText(), indexReturnText::setText);
    bind(viewModel.getIndexReturnColor(), indexReturnText::setTextColor);
    bind(viewModel.getLastUpdateText(), lastUpdate::setText);
  }

  public PortfolioOverviewDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
