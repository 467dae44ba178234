/*
 * Fills one risk-questionnaire step: the question and description texts come from the view model's
 * question, and the description's visibility follows a separate hasDescription value through
 * bindVisible. The options RecyclerView is only looked up here. No view model reference is kept,
 * so there is no getter.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.risk.questions.RiskStepContainerViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;

public class FragmentRiskStepContainerBinding extends BaseBinding {
  public final TextView textQuestion;
  public final TextView textDescription;
  public final RecyclerView recyclerOptions;

  public FragmentRiskStepContainerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textQuestion = root.findViewById(R.id.text_question);
    textDescription = root.findViewById(R.id.text_description);
    recyclerOptions = root.findViewById(R.id.recycler_options);
  }

  /** The question's text, and its description when it has one. */
  public void setViewModel(RiskStepContainerViewModel viewModel) {
    bind(viewModel.getQuestion(), question -> {
      // A null question clears both texts instead of throwing; visibility is decided separately,
      // so hasDescription and the description text have to agree.
      textQuestion.setText(question == null ? null : question.getQuestionText());
      textDescription.setText(question == null ? null : question.getDescription());
    });
    bindVisible(getLifecycleOwner(), viewModel.getHasDescription(), textDescription);
  }
}
