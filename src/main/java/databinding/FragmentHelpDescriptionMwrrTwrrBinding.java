/*
 * Wires the MWRR and TWRR help dialog's two text buttons to the view model: download opens its PDF
 * download dialog and close dismisses. Neither text is set here.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.dialog.HelpDescriptionMwrrAndTwrrViewModel;

public class FragmentHelpDescriptionMwrrTwrrBinding extends BaseBinding {
  public final TextView download;
  public final TextView close;
  private HelpDescriptionMwrrAndTwrrViewModel mViewModel;

  public FragmentHelpDescriptionMwrrTwrrBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    download = root.findViewById(R.id.download);
    close = root.findViewById(R.id.close);
  }

  public void setViewModel(HelpDescriptionMwrrAndTwrrViewModel viewModel) {
    mViewModel = viewModel;
    download.setOnClickListener(v -> viewModel.openPdfDownloadDialog());
    close.setOnClickListener(v -> viewModel.dismiss());
  }

  public HelpDescriptionMwrrAndTwrrViewModel getViewModel() {
    return mViewModel;
  }
}
