/*
 * Stores a ViewModel and a RecyclerView adapter for the fund license screen and returns them
 * through the getters. Neither setter touches a view, and the constructor looks up no views, so
 * the adapter is not attached to any list here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_fund_license that the screen reads, and its variables. */
public class FundLicenseBinding extends BaseBinding {
  private androidx.lifecycle.ViewModel viewModel;
  private androidx.recyclerview.widget.RecyclerView.Adapter adapter;

  public FundLicenseBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }

  public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return adapter;
  }
}
