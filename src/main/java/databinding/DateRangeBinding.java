/*
 * Holds the date-range screen's scroll view and apply button, together with three variables: the
 * view model, the view state and whether the screen serves a transaction list. The setters only
 * store their values and change no view, so code that needs them reads them back through the
 * getters.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import daterange.DateViewState;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.date.DateRangeViewModel;

public class DateRangeBinding extends BaseBinding {
  public final ScrollView scrollView;
  public final View applyButton;
  private DateRangeViewModel mViewModel;
  private DateViewState mViewState;
  /**
   * Boxed, so it stays null until it is set.
   */
  private Boolean mIsTransactionList;

  public DateRangeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    scrollView = root.findViewById(R.id.scroll_view);
    applyButton = root.findViewById(R.id.apply_button);
  }

  public void setViewModel(DateRangeViewModel viewModel) {
    mViewModel = viewModel;
  }

  public DateRangeViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewState(DateViewState viewState) {
    mViewState = viewState;
  }

  public DateViewState getViewState() {
    return mViewState;
  }

  public void setIsTransactionList(Boolean isTransactionList) {
    mIsTransactionList = isTransactionList;
  }

  public Boolean getIsTransactionList() {
    return mIsTransactionList;
  }
}
