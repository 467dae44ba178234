/*
 * Each setter stores its value and pushes it onto a view: the titles go to titleText, the loading
 * source to the legend's visibility, and the adapter to the legend. The chart and the shimmer get
 * nothing from this class.
 */
package databinding;

import adapter.ItemAdapter;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.base.BaseViewModel;

/**
 * A portfolio pie: its title, the chart (read as chart or pieChart) under the loading placeholder
 * (shimmer or loadingView), and the legend (adapter or items).
 */
public class FragmentPortfolioPiChartSanatBinding extends BaseBinding {
  public final TextView titleText;
  public final PieChart chart;
  public final PieChart pieChart;
  public final ShimmerFrameLayout shimmer;
  public final ShimmerFrameLayout loadingView;
  public final RecyclerView legend;
  private BaseViewModel mViewModel;
  private MutableLiveData<Boolean> mLoading;
  private String mCategoryTitle;
  private String mTitle;
  private ItemAdapter<?, ?> mAdapter;

  public FragmentPortfolioPiChartSanatBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    titleText = root.findViewById(R.id.title_text);
    chart = root.findViewById(R.id.chart);
    // pieChart is the same instance as chart, not a second lookup, so a change made through either
    // name shows through the other; loadingView and shimmer are paired the same way.
    pieChart = chart;
    shimmer = root.findViewById(R.id.shimmer);
    loadingView = shimmer;
    legend = root.findViewById(R.id.legend);
  }

  public void setViewModel(BaseViewModel viewModel) {
    mViewModel = viewModel;
  }

  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /** The legend shows once loading ends. */
  public void setLoading(MutableLiveData<Boolean> loading) {
    mLoading = loading;
    // true makes the legend INVISIBLE, which keeps its space, so the layout does not jump when
    // loading ends and the legend turns VISIBLE.
    bind(loading, isLoading -> legend.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE));
  }

  public MutableLiveData<Boolean> getLoading() {
    return mLoading;
  }

  public void setCategoryTitle(String categoryTitle) {
    mCategoryTitle = categoryTitle;
    // setCategoryTitle and setTitle write the same view, so whichever runs last decides the text,
    // while each getter still returns its own stored value.
    titleText.setText(categoryTitle);
  }

  public String getCategoryTitle() {
    return mCategoryTitle;
  }

  public void setTitle(String title) {
    mTitle = title;
    titleText.setText(title);
  }

  public String getTitle() {
    return mTitle;
  }

  public void setAdapter(ItemAdapter<?, ?> adapter) {
    mAdapter = adapter;
    legend.setAdapter(adapter);
  }

  public ItemAdapter<?, ?> getAdapter() {
    return mAdapter;
  }

  public void setItems(ItemAdapter<?, ?> items) {
    // setItems delegates to setAdapter, so getItems and getAdapter return the same field.
    setAdapter(items);
  }

  public ItemAdapter<?, ?> getItems() {
    return mAdapter;
  }
}
