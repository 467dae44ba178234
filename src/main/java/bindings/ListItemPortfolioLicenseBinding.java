/*
 * Binds a portfolio together with its followers. setVariable keeps the view model. For the item,
 * it sets the portfolio label and rebuilds followersContainer with one inflated details row per
 * follower. Each row receives the portfolio id, the follower and the view model that is stored at
 * that moment. For that reason the view model must be bound before the item for the rows to get
 * it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowerInfo;
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowers;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.settings.settings.portfoliolicense.PortfolioLicenseViewModel;

/** A portfolio (its title, or its id while it has none) with a row per follower. */
public class ListItemPortfolioLicenseBinding extends BaseBinding {
  public final TextView textPortfolio;
  public final LinearLayout followersContainer;
  private PortfolioLicenseViewModel mViewModel;

  public ListItemPortfolioLicenseBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textPortfolio = root.findViewById(R.id.text_portfolio);
    followersContainer = root.findViewById(R.id.followers_container);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) {
      mViewModel = (PortfolioLicenseViewModel) variable;
      return true;
    }
    if (variableId == BR.item) {
      PortfolioFollowers portfolio = (PortfolioFollowers) variable;
      // A null id becomes an empty string. That same value serves as the label's fallback and is
      // passed to every follower row.
      String portfolioId = portfolio.getPortfolioId() == null ? "" : portfolio.getPortfolioId();
      textPortfolio.setText(portfolio.getPortfolioTitle() != null ? portfolio.getPortfolioTitle() : portfolioId);
      // Clearing the container first stops a reused view from keeping the previous portfolio's
      // follower rows.
      followersContainer.removeAllViews();
      LayoutInflater inflater = LayoutInflater.from(getRoot().getContext());
      // A null follower list leaves the container empty.
      if (portfolio.getFollowerInformation() != null) {
        for (PortfolioFollowerInfo follower : portfolio.getFollowerInformation()) {
          // The row is inflated with attachToParent false and then added by addView, so each row
          // is attached exactly once.
          ListItemPortfolioLicenseDetailsBinding row =
              DataBindingUtil.inflate(inflater, R.layout.list_item_portfolio_license_details, followersContainer, false);
          row.bind(portfolioId, follower, mViewModel);
          followersContainer.addView(row.getRoot());
        }
      }
      return true;
    }
    return false;
  }
}
