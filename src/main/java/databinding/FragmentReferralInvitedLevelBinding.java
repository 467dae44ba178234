/*
 * Builds the investment-level page: it looks up a back button and a vertical container, then
 * setViewModel wires the back button and fills the container with one text row per level each time
 * the view model's level collection is delivered through bind. The view model is kept so
 * getViewModel can hand it back.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralInvitedLevelViewModel;
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralInvitedLevelBinding extends BaseBinding {
  public final View btnBack;
  public final LinearLayout list;
  private ReferralInvitedLevelViewModel mViewModel;

  public FragmentReferralInvitedLevelBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    btnBack = root.findViewById(R.id.btn_back);
    list = root.findViewById(R.id.list);
  }

  /** One row per investment level; back closes the page. */
  public void setViewModel(ReferralInvitedLevelViewModel viewModel) {
    mViewModel = viewModel;
    onClick(btnBack, viewModel::onBackClicked);
    // Rows are built in code rather than through an adapter, and this lambda iterates levels
    // directly, so it expects a non-null collection.
    bind(viewModel.getInvestmentLevel(), levels -> {
      // Clearing first keeps a redelivered collection from stacking rows; for example, three
      // levels sent twice still leave three rows.
      list.removeAllViews();
      for (InvestmentLevelResponse.InvestmentLevelItem item : levels) {
        TextView row = new TextView(list.getContext());
        row.setText(item.getTitle() + "  " + item.getDescription());
        list.addView(row);
      }
    });
  }

  public ReferralInvitedLevelViewModel getViewModel() {
    return mViewModel;
  }
}
