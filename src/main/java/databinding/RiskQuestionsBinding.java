/*
 * Holds the risk questionnaire's views: the question pager, the step progress row, and the next,
 * previous and back buttons. The constructor finds them, with ProgressStatus grouping the step
 * view from the same root. setViewModel stores the RiskQuestionsViewModel and wires only Back, to
 * navigateBack. Next, previous and the pager get no listeners in this class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.NonSwipeableViewPager;
import digital.kian.kiandigital.ui.risk.questions.RiskQuestionsViewModel;
import digital.kian.kiandigital.ui.risk.questions.StepStatusView;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class RiskQuestionsBinding extends BaseBinding {
  /** The progress row: its step view. */
  public static class ProgressStatus {
    public final StepStatusView statusView;

    /**
     * Searches the outer binding's root, so status_view must be in that layout's tree; if it isn't
     * found, statusView is null.
     */
    ProgressStatus(View root) {
      statusView = root.findViewById(R.id.status_view);
    }
  }

  public final NonSwipeableViewPager questionsPager;
  public final ProgressStatus progressStatus;
  public final MaterialButton btnNext;
  public final MaterialButton btnPrevious;
  public final View btnBack;
  private RiskQuestionsViewModel mViewModel;

  public RiskQuestionsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    questionsPager = root.findViewById(R.id.questions_pager);
    progressStatus = new ProgressStatus(root);
    btnNext = root.findViewById(R.id.btn_next);
    btnPrevious = root.findViewById(R.id.btn_previous);
    btnBack = root.findViewById(R.id.btn_back);
  }

  public void setViewModel(RiskQuestionsViewModel viewModel) {
    mViewModel = viewModel;
    onClick(btnBack, viewModel::navigateBack);
  }

  public RiskQuestionsViewModel getViewModel() {
    return mViewModel;
  }
}
