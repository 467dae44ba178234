/*
 * Looks up the fund details screen's text views and two chart containers once by id and exposes
 * them as public fields. There is no view model and no text is set, so callers must fill each
 * field themselves.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** fragment_fund_overview_details: the fund's figures and the places of its two charts. */
public class FragmentFundOverviewDetailsBinding extends BaseBinding {
  /**
   * The constructor only finds these views; it sets no text on them.
   */
  public final TextView textName;
  public final TextView textTotalAssets;
  public final TextView textTotalProfit;
  public final TextView textRefundGuarantee;
  public final TextView textUnitBuy;
  public final TextView textUnitSell;
  public final TextView textRoi;
  /**
   * Typed as plain View, so any chart placed inside is added by the holder of this binding, not
   * here.
   */
  public final View fundChartContainer;
  public final View rorChartContainer;

  public FragmentFundOverviewDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textName = root.findViewById(R.id.text_name);
    textTotalAssets = root.findViewById(R.id.text_total_assets);
    textTotalProfit = root.findViewById(R.id.text_total_profit);
    textRefundGuarantee = root.findViewById(R.id.text_refund_guarantee);
    textUnitBuy = root.findViewById(R.id.text_unit_buy);
    textUnitSell = root.findViewById(R.id.text_unit_sell);
    textRoi = root.findViewById(R.id.text_roi);
    fundChartContainer = root.findViewById(R.id.fund_chart_container);
    rorChartContainer = root.findViewById(R.id.ror_chart_container);
  }
}
