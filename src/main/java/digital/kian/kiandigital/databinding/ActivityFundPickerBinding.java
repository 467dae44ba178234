/*
 * Looks up the fund picker's loading view and its two lists once, in the constructor, and gives
 * each list a vertical LinearLayoutManager. After that it holds three variables that the screen
 * sets. Setting either adapter both stores it and attaches it to its list at once, so a list stays
 * empty until its setter runs. The view model is only stored and returned.
 */
package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.ui.customview.KdLoadingView;

/** The views of activity_fund_picker that the screen reads, and its variables: the two lists' adapters. */
public class ActivityFundPickerBinding extends BaseBinding {
  public final KdLoadingView loadingView;
  public final RecyclerView listFundAccounts;
  public final RecyclerView listWatchList;
  private androidx.lifecycle.ViewModel viewModel;
  private RecyclerView.Adapter fundAccountAdapter;
  private RecyclerView.Adapter watchListAdapter;

  /**
   * Both list ids must be present in the layout: if findViewById returned null here, the
   * setLayoutManager calls below would throw a NullPointerException.
   */
  public ActivityFundPickerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    loadingView = root.findViewById(R.id.loading_view);
    listFundAccounts = root.findViewById(R.id.list_fund_accounts);
    listWatchList = root.findViewById(R.id.list_watch_list);
    listFundAccounts.setLayoutManager(new LinearLayoutManager(root.getContext()));
    listWatchList.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  /**
   * Kept only so getViewModel can return it; no view in this binding reads it.
   */
  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  public void setFundAccountAdapter(RecyclerView.Adapter fundAccountAdapter) {
    this.fundAccountAdapter = fundAccountAdapter;
    listFundAccounts.setAdapter(fundAccountAdapter);
  }

  public RecyclerView.Adapter getFundAccountAdapter() {
    return fundAccountAdapter;
  }

  public void setWatchListAdapter(RecyclerView.Adapter watchListAdapter) {
    this.watchListAdapter = watchListAdapter;
    listWatchList.setAdapter(watchListAdapter);
  }

  public RecyclerView.Adapter getWatchListAdapter() {
    return watchListAdapter;
  }
}
