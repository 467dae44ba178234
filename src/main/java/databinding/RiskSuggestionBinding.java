/*
 * Binds the risk suggestion screen: a pie chart, a proportions list, three title/value boxes, and
 * share, show-funds and close buttons. The constructor finds the single views and fills the two
 * three-slot arrays from matching id tables. setViewModel ties each of the view model's three box
 * data sources to one slot, and sends show funds and close to its methods. setAdapter attaches a
 * list adapter to the proportions list. Share, layoutShare and logo are only looked up.
 */
package databinding;

import adapter.DataBindingListAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.risk.BoxesItemLiveData;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.risk.suggestion.RiskSuggestionViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class RiskSuggestionBinding extends BaseBinding {
  public final View layoutShare;
  public final PieChart pieChart;
  public final RecyclerView recyclerProportions;
  public final View logo;
  public final View btnShare;
  public final View btnShowFunds;
  public final View btnClose;
  public final TextView[] boxTitles = new TextView[3];
  public final TextView[] boxValues = new TextView[3];

  public RiskSuggestionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutShare = root.findViewById(R.id.layout_share);
    pieChart = root.findViewById(R.id.pie_chart);
    recyclerProportions = root.findViewById(R.id.recycler_proportions);
    logo = root.findViewById(R.id.logo);
    btnShare = root.findViewById(R.id.btn_share);
    btnShowFunds = root.findViewById(R.id.btn_show_funds);
    btnClose = root.findViewById(R.id.btn_close);
    // Both tables are in box order, so slot i of boxTitles and boxValues is the same box; for
    // example, slot 1 holds box2's title and value.
    int[] titles = {R.id.text_box1_title, R.id.text_box2_title, R.id.text_box3_title};
    int[] values = {R.id.text_box1_value, R.id.text_box2_value, R.id.text_box3_value};
    // The bound 3 matches both arrays' size and both tables' length.
    for (int i = 0; i < 3; i++) {
      boxTitles[i] = root.findViewById(titles[i]);
      boxValues[i] = root.findViewById(values[i]);
    }
  }

  /** The three boxes' titles and values; Show funds and Close. */
  public void setViewModel(RiskSuggestionViewModel viewModel) {
    bindBox(viewModel.getFirstBoxLiveData(), 0);
    bindBox(viewModel.getSecondBoxLiveData(), 1);
    bindBox(viewModel.getThirdBoxLiveData(), 2);
    onClick(btnShowFunds, viewModel::showNavigation);
    onClick(btnClose, viewModel::closeScreen);
  }

  private void bindBox(LiveData<BoxesItemLiveData> box, int index) {
    // Runs for each new box item and binds that item's title and value to the slot picked by
    // setViewModel, 0 for the first box through 2 for the third.
    bind(box, item -> {
      bindText(getLifecycleOwner(), item.getTitle(), boxTitles[index]);
      bindText(getLifecycleOwner(), item.getValue(), boxValues[index]);
    });
  }

  public void setAdapter(DataBindingListAdapter<?> adapter) {
    recyclerProportions.setAdapter(adapter);
  }
}
