/*
 * Binds the activity details screen: the receipt views, a toolbar with close and action icons, and
 * a list of payment details. setViewModel wires the toolbar. setItem fills the receipt and asks
 * the view model how to format the date, whether to show the track code and the details list, and
 * what the gateway is called. setAdapter gives the details list its rows.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import adapter.BindingListAdapter;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.transaction.MyActivityModel;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.activities.details.MyActivityDetailsViewModel;

public class MyActivityDetailsBinding extends BaseBinding {

  /** The screen's toolbar: close and the action (share) icon. */
  public static final class Toolbar {
    public final View close;
    public final ImageView actionIcon;

    /**
     * Both views are looked up inside the given root, which is the screen's root.
     */
    Toolbar(View root) {
      close = root.findViewById(R.id.toolbar_close);
      actionIcon = root.findViewById(R.id.toolbar_action_icon);
    }
  }

  public final Toolbar toolbar;
  public final View layoutReceipt;
  public final TextView textTitle;
  public final TextView textAmount;
  public final TextView textState;
  public final TextView textDate;
  public final TextView textTrackCode;
  public final TextView textGateway;
  public final RecyclerView paymentDetails;
  private MyActivityDetailsViewModel mViewModel;
  private MyActivityModel mItem;

  public MyActivityDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbar = new Toolbar(root);
    layoutReceipt = root.findViewById(R.id.layout_receipt);
    textTitle = root.findViewById(R.id.text_title);
    textAmount = root.findViewById(R.id.text_amount);
    textState = root.findViewById(R.id.text_state);
    textDate = root.findViewById(R.id.text_date);
    textTrackCode = root.findViewById(R.id.text_track_code);
    textGateway = root.findViewById(R.id.text_gateway);
    paymentDetails = root.findViewById(R.id.payment_details);
  }

  /** Close posts the retry event (which closes the screen); the action icon shares the receipt. */
  public void setViewModel(MyActivityDetailsViewModel viewModel) {
    mViewModel = viewModel;
    toolbar.close.setOnClickListener(v -> viewModel.postRetry());
    toolbar.actionIcon.setOnClickListener(v -> viewModel.postOpenProfile());
  }

  public MyActivityDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /** The activity's receipt: title, amount, status, date and time, track code and gateway. */
  public void setItem(MyActivityModel item) {
    // setViewModel must run first, since the lines below call mViewModel.
    mItem = item;
    textTitle.setText(item.getPaymentTypeTitle());
    textAmount.setText(item.getAmount());
    textState.setText(item.getStateTitle());
    textState.setTextColor(item.getStateColor());
    textDate.setText(mViewModel.formatTimestamp(item.getTimestamp()));
    // When there is no track code the view is hidden, not cleared; its text is still set.
    textTrackCode.setVisibility(mViewModel.hasTrackCode(item) ? View.VISIBLE : View.GONE);
    textTrackCode.setText(item.getTrackCode());
    // The payment type is read from the item's payment data, so that data must be present.
    textGateway.setText(mViewModel.getGatewayMethodName(item.getPaymentData().getPaymentType()));
    // Only visibility is set here; the rows come from the adapter passed to setAdapter.
    paymentDetails.setVisibility(mViewModel.hasPaymentDetails(item) ? View.VISIBLE : View.GONE);
  }

  public MyActivityModel getItem() {
    return mItem;
  }

  public void setAdapter(BindingListAdapter<?> adapter) {
    paymentDetails.setAdapter(adapter);
  }
}
