/*
 * Keeps the FaqListIem, the FaqListViewModel and the row position from three setVariable ids; a
 * click listener made in the constructor passes item and position to toggleExpand. The answer's
 * visibility follows the item's expand flag on each bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.home.FaqListIem;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.settings.faq.FaqListViewModel;

/** A question; its answer shows while it is expanded, and a tap toggles it. */
public class ItemFaqBinding extends BaseBinding {
  public final TextView textQuestion;
  public final TextView textAnswer;
  private FaqListIem mItem;
  private FaqListViewModel mViewModel;
  /**
   * Stays 0 until the position variable is bound, so a tap before then reports position 0.
   */
  private int mPosition;

  public ItemFaqBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textQuestion = root.findViewById(R.id.text_question);
    textAnswer = root.findViewById(R.id.text_answer);
    root.setOnClickListener(v -> {
      if (mViewModel != null && mItem != null) mViewModel.toggleExpand(mItem, mPosition);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      mItem = (FaqListIem) variable;
      textQuestion.setText(mItem.getQuestion());
      textAnswer.setText(mItem.getAnswer());
      // Only a rebind with the updated item changes visibility; the tap itself does not touch
      // these views.
      textAnswer.setVisibility(mItem.getExpand() ? View.VISIBLE : View.GONE);
      return true;
    }
    if (variableId == BR.viewModel) {
      mViewModel = (FaqListViewModel) variable;
      return true;
    }
    if (variableId == BR.position) {
      // Unboxing throws a NullPointerException if a null position is passed.
      mPosition = (Integer) variable;
      return true;
    }
    return false;
  }
}
