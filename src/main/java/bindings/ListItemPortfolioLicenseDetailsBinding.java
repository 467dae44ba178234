/*
 * Looks up the name, national code and remove views once in the constructor and fills them in
 * bind. The caller runs bind for each follower, passing the portfolio id and the view model that
 * handles removal.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowerInfo;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.settings.settings.portfoliolicense.PortfolioLicenseViewModel;

/** A follower of a portfolio: name and national code; remove asks before withdrawing the licence. */
public class ListItemPortfolioLicenseDetailsBinding extends BaseBinding {
  public final TextView textName;
  public final TextView textNationalCode;
  public final View buttonRemove;

  public ListItemPortfolioLicenseDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textName = root.findViewById(R.id.text_name);
    textNationalCode = root.findViewById(R.id.text_national_code);
    buttonRemove = root.findViewById(R.id.button_remove);
  }

  public void bind(String portfolioId, PortfolioFollowerInfo follower, PortfolioLicenseViewModel viewModel) {
    textName.setText(follower.getFullName());
    textNationalCode.setText(follower.getNationalCode());
    // The listener captures this call's portfolioId and follower, so a recycled row must be bound
    // again, or a tap would act on the follower it showed before.
    buttonRemove.setOnClickListener(v -> viewModel.showRemoveDialog(portfolioId, follower));
  }
}
