/*
 * Binds an inbox message row. setVariable stores the message and the inbox view model, then
 * derives an unread flag from the status. That flag drives both the subject's weight and the
 * marker's visibility. The click handler set in the constructor passes the stored message to the
 * view model's selectMessage.
 */
package databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.inbox.MessageModel;
import digital.kian.kiandigital.data.model.inbox.MessageStatus;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.inbox.InboxViewModel;

/** A message of the inbox list: its subject (bold while unread) and date; a tap opens it. */
public class ItemInboxMessageBindingImpl extends BaseBinding {
  public final TextView textSubject;
  public final TextView textDate;
  public final View viewUnread;
  private MessageModel mItem;
  private InboxViewModel mViewModel;

  public ItemInboxMessageBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textSubject = root.findViewById(R.id.text_subject);
    textDate = root.findViewById(R.id.text_date);
    viewUnread = root.findViewById(R.id.view_unread);
    root.setOnClickListener(v -> {
      // The fields are read at tap time, so the view model may be set before or after the item.
      // Taps before both are set do nothing.
      if (mViewModel != null && mItem != null) mViewModel.selectMessage(mItem);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.item) {
      mItem = (MessageModel) variable;
      // A message counts as unread only when its status equals NEW's value. Comparing from the
      // constant's side means a null status counts as read instead of throwing. A null item still
      // throws here.
      boolean unread = MessageStatus.NEW.getValue().equals(mItem.getStatus());
      textSubject.setText(mItem.getSubject());
      // Both branches set the typeface, so a recycled row that was bold goes back to normal for a
      // read message.
      textSubject.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
      textDate.setText(mItem.getSendDateString());
      // INVISIBLE rather than GONE keeps the marker's space, so the row's layout does not shift
      // between read and unread.
      viewUnread.setVisibility(unread ? View.VISIBLE : View.INVISIBLE);
      return true;
    }
    if (variableId == BR.viewModel) {
      mViewModel = (InboxViewModel) variable;
      return true;
    }
    // Any other id returns false.
    return false;
  }
}
