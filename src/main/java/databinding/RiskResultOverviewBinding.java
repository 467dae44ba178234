/*
 * Binds the risk result summary to a RiskResultOverviewViewModel. The classification text follows
 * the view model's data under the binding's lifecycle owner. Report calls openReport and close
 * calls onCloseClicked. The constructor also finds the needle view, which setViewModel leaves
 * untouched, and the model itself isn't stored, so this binding offers no getter for it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.risk.result.RiskResultOverviewViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class RiskResultOverviewBinding extends BaseBinding {
  public final View needle;
  public final TextView textClassification;
  public final View btnReport;
  public final View btnClose;

  public RiskResultOverviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    needle = root.findViewById(R.id.needle);
    textClassification = root.findViewById(R.id.text_classification);
    btnReport = root.findViewById(R.id.btn_report);
    btnClose = root.findViewById(R.id.btn_close);
  }

  public void setViewModel(RiskResultOverviewViewModel viewModel) {
    bindText(getLifecycleOwner(), viewModel.getClassification(), textClassification);
    onClick(btnReport, viewModel::openReport);
    onClick(btnClose, viewModel::onCloseClicked);
  }
}
