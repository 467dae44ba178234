/*
 * Binds a result row for one risk question. setVariable stores the question and the result view
 * model in either order. Once the view model is present, it asks the view model for the row's
 * title and answer texts. The click listener set in the constructor reads both fields at tap time,
 * and it ignores taps until a view model is bound.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.risk.RiskQuestion;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.risk.result.RiskResultViewModel;

/** A question of the result: its short title and the answer given; a tap opens it again. */
public class ItemRiskResultParameterBinding extends BaseBinding {
  public final TextView textTitle;
  public final TextView textAnswer;
  private RiskQuestion mItem;
  private RiskResultViewModel mViewModel;

  public ItemRiskResultParameterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textAnswer = root.findViewById(R.id.text_answer);
    root.setOnClickListener(v -> { if (mViewModel != null) mViewModel.openQuestion(mItem); });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) mItem = (RiskQuestion) variable;
    else if (variableId == BR.viewModel) mViewModel = (RiskResultViewModel) variable;
    else return false;
    // The texts are refreshed after every accepted variable, so whichever of item or view model
    // arrives last fills the row.
    if (mViewModel != null) {
      textTitle.setText(mViewModel.getQuestionTitle(mItem));
      textAnswer.setText(mViewModel.getAnswerText(mItem));
    }
    return true;
  }
}
