/*
 * Binds one blog link row. setVariable keeps the link it receives and shows that link's title.
 * getLink hands the same object back, so callers can read which link the row currently holds.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemFundOverviewBlogLinksBinding extends BaseBinding {
  public final View container;
  public final TextView textTitle;
  /**
   * The last link passed to setVariable. It is null until then, or when null was passed.
   */
  private FundOverviewBlogLink mLink;

  public ItemFundOverviewBlogLinksBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = root.findViewById(R.id.container);
    textTitle = root.findViewById(R.id.text_title);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unlike most rows here, viewModel is not accepted. Any id other than item returns false and
    // leaves the row as it was.
    if (variableId != BR.item) return false;
    mLink = (FundOverviewBlogLink) variable;
    // A null link is allowed: it clears the title and makes getLink return null.
    textTitle.setText(mLink == null ? null : mLink.getTitle());
    return true;
  }

  public FundOverviewBlogLink getLink() {
    return mLink;
  }
}
