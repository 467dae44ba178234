/*
 * Binds the risk result screen: a line chart, a list, the top-choice text and three buttons. The
 * constructor finds the views. setViewModel ties the top-choice text to the RiskResultViewModel's
 * data and sends suggestion, edit and close to its methods, without storing the model. container
 * and chart are only looked up here; nothing in this class fills them.
 */
package databinding;

import adapter.DataBindingAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.risk.result.RiskResultViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class RiskResultBinding extends BaseBinding {
  public final View container;
  public final LineChart chart;
  public final RecyclerView recyclerView;
  public final TextView textTopChoice;
  public final View btnSuggestion;
  public final View btnEdit;
  public final View btnClose;

  public RiskResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = root.findViewById(R.id.container);
    chart = root.findViewById(R.id.chart);
    recyclerView = root.findViewById(R.id.recycler_view);
    textTopChoice = root.findViewById(R.id.text_top_choice);
    btnSuggestion = root.findViewById(R.id.btn_suggestion);
    btnEdit = root.findViewById(R.id.btn_edit);
    btnClose = root.findViewById(R.id.btn_close);
  }

  /** The top question's answer over the chart; the suggestion, edit and close buttons. */
  public void setViewModel(RiskResultViewModel viewModel) {
    bindText(getLifecycleOwner(), viewModel.getTopChoiceText(), textTopChoice);
    onClick(btnSuggestion, viewModel::openChartDetails);
    onClick(btnEdit, viewModel::openEditAnswers);
    onClick(btnClose, viewModel::closeScreen);
  }

  /**
   * The wildcard accepts an adapter of any item type. The adapter isn't kept, so this binding
   * can't hand it back.
   */
  public void setAdapter(DataBindingAdapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
