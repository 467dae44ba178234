/*
 * Binds one body part of a message. The constructor finds the text view, and setVariable writes
 * that part's text content into it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.inbox.MessageBody;
import digital.kian.kiandigital.databinding.BaseBinding;

/** A part of a message's body: its text (an image part shows none). */
public class ItemInboxMessageBodyBindingImpl extends BaseBinding {
  public final TextView textBody;

  public ItemInboxMessageBodyBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textBody = root.findViewById(R.id.text_body);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      // The value must be a MessageBody. Whatever getTextContent returns, including null, replaces
      // the previous text.
      textBody.setText(((MessageBody) variable).getTextContent());
      return true;
    }
    // viewModel is accepted but unused. Other ids return false.
    return variableId == BR.viewModel;
  }
}
