package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** The views of activity_fund_picker that the screen reads, and its variables. */
public class ActivityFundPickerBinding extends BaseBinding {
  private androidx.lifecycle.ViewModel viewModel;
  private androidx.recyclerview.widget.RecyclerView.Adapter fundAccountAdapter;
  private androidx.recyclerview.widget.RecyclerView.Adapter watchListAdapter;

  public ActivityFundPickerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  public void setFundAccountAdapter(androidx.recyclerview.widget.RecyclerView.Adapter fundAccountAdapter) {
    this.fundAccountAdapter = fundAccountAdapter;
  }

  public androidx.recyclerview.widget.RecyclerView.Adapter getFundAccountAdapter() {
    return fundAccountAdapter;
  }

  public void setWatchListAdapter(androidx.recyclerview.widget.RecyclerView.Adapter watchListAdapter) {
    this.watchListAdapter = watchListAdapter;
  }

  public androidx.recyclerview.widget.RecyclerView.Adapter getWatchListAdapter() {
    return watchListAdapter;
  }
}
