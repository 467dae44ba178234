/*
 * Finds the help button, help image, question list and loading view; setting a view model makes
 * the help button call showHelp. Only that click is wired, so the image's visibility, the question
 * rows and the loading view are not driven from this class.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqAndIdentityViewModel;

/** fragment_fund_overview_faq_and_identity: the help picture (shown on asking) and the fund's questions. */
public class FragmentFundOverviewFaqAndIdentityBinding extends BaseBinding {
  public final View buttonHelp;
  public final ImageView imageHelp;
  public final LinearLayout listFaq;
  public final View loadingView;
  private FundOverviewFaqAndIdentityViewModel mViewModel;

  public FragmentFundOverviewFaqAndIdentityBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonHelp = root.findViewById(R.id.button_help);
    imageHelp = root.findViewById(R.id.image_help);
    listFaq = root.findViewById(R.id.list_faq);
    loadingView = root.findViewById(R.id.loading_view);
  }

  public void setViewModel(FundOverviewFaqAndIdentityViewModel viewModel) {
    mViewModel = viewModel;
    // This click does not change imageHelp itself; it only reports the tap to the view model.
    buttonHelp.setOnClickListener(v -> viewModel.showHelp());
  }

  public FundOverviewFaqAndIdentityViewModel getViewModel() {
    return mViewModel;
  }
}
