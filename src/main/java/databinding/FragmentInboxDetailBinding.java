/*
 * Shows one inbox message. setViewModel observes the view model's message detail, and each emitted
 * message fills the subject, date and body list. mViewModel is assigned before observe because
 * LiveData can deliver at once to an active owner, and showMessage reads that field for the body
 * adapter.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import adapter.BindingListAdapter;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.inbox.MessageModel;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.inbox.detail.InboxDetailViewModel;

public class FragmentInboxDetailBinding extends BaseBinding {
  public final TextView textSubject;
  public final TextView textDate;
  public final RecyclerView bodyList;
  private InboxDetailViewModel mViewModel;

  public FragmentInboxDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textSubject = root.findViewById(R.id.text_subject);
    textDate = root.findViewById(R.id.text_date);
    bodyList = root.findViewById(R.id.body_list);
  }

  /** Shows the message the view model holds: subject, date and its body parts. */
  public void setViewModel(InboxDetailViewModel viewModel) {
    mViewModel = viewModel;
    viewModel.getMessageDetail().observe(getLifecycleOwner(), this::showMessage);
  }

  /**
   * The message must be non-null, because its getters are called directly. A new adapter is built
   * on every emission, so the body list is replaced whole rather than updated.
   */
  private void showMessage(MessageModel message) {
    textSubject.setText(message.getSubject());
    textDate.setText(message.getSendDateString());
    bodyList.setAdapter(new BindingListAdapter<>(R.layout.item_inbox_message_body, message.getBody(), mViewModel, null));
  }

  public InboxDetailViewModel getViewModel() {
    return mViewModel;
  }
}
