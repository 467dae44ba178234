package digital.kian.kiandigital.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * The ViewDataBinding members of a layout binding that has no variables or observed fields yet: a
 * binding with some overrides the members it needs.
 */
public abstract class BaseBinding extends ViewDataBinding {
  protected BaseBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Shows each value data delivers in a view, as a layout expression would: onValue runs while the
   * binding's lifecycle owner is active. Without an owner (list rows) nothing is observed.
   */
  protected <T> void bind(LiveData<T> data, Observer<T> onValue) {
    if (data != null && getLifecycleOwner() != null) data.observe(getLifecycleOwner(), onValue);
  }

  /** Shows view while flag is true, hides it (GONE) otherwise. */
  protected void showWhile(LiveData<Boolean> flag, View view) {
    bind(flag, shown -> view.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE));
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
