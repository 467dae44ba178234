/*
 * setItem keeps the FaqResponseModel item and writes its question and answer into two text views;
 * getItem returns the stored item, or null before any setItem.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.faq.FaqResponseModel;
import digital.kian.kiandigital.databinding.BaseBinding;

/** item_fund_faq: a question of the fund and its answer. */
public class ItemFundFaqBinding extends BaseBinding {
  public final TextView textQuestion;
  public final TextView textAnswer;
  private FaqResponseModel.FaqResponseModelItem mItem;

  public ItemFundFaqBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textQuestion = root.findViewById(R.id.text_question);
    textAnswer = root.findViewById(R.id.text_answer);
  }

  public void setItem(FaqResponseModel.FaqResponseModelItem item) {
    mItem = item;
    textQuestion.setText(item.getQuestion());
    // The answer's visibility is never changed here, so it stays as the layout defines it.
    textAnswer.setText(item.getAnswer());
  }

  public FaqResponseModel.FaqResponseModelItem getItem() {
    return mItem;
  }
}
