/*
 * Maps three buttons of the Sejam-rejection sheet one-to-one onto view-model actions: deleting the
 * application, opening the Sejam website and closing. setViewModel only installs click listeners
 * and stores the view model, and no state is read from it into the views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.RejectOverviewSejamDataBottomSheetViewModel;

/**
 * fragment_reject_overview_sejam_data_bottom_sheet: the Sejam data is wrong, so the application is
 * deleted or the Sejam site opened to mend it; or the sheet is closed.
 */
public class FragmentRejectOverviewSejamDataBottomSheetBinding extends BaseBinding {
  public final View buttonDelete;
  public final View buttonSejamSite;
  public final View buttonClose;
  private RejectOverviewSejamDataBottomSheetViewModel mViewModel;

  public FragmentRejectOverviewSejamDataBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonDelete = root.findViewById(R.id.button_delete);
    buttonSejamSite = root.findViewById(R.id.button_sejam_site);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public void setViewModel(RejectOverviewSejamDataBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // setOnClickListener replaces any earlier listener on the same button, so calling setViewModel
    // again redirects all three buttons to the new view model.
    buttonDelete.setOnClickListener(v -> viewModel.deleteApplication());
    buttonSejamSite.setOnClickListener(v -> viewModel.openSejamWebsite());
    buttonClose.setOnClickListener(v -> viewModel.close());
  }

  public RejectOverviewSejamDataBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
