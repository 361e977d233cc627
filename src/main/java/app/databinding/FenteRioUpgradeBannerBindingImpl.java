/*
 * Binds an upgrade banner layout by id: the icon and two texts are passed to the base, the root is
 * tagged with this binding, and a first pass is queued. The dirty flag is its only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_item_zalvara_live_upgrade_now_banner (no file held it): the listing's upgrade banner
 * (HeaderDelegateFactory), icon, title and subtitle. No variables.
 */
public class FenteRioUpgradeBannerBindingImpl extends FenteRioUpgradeBannerBinding {
  /**
   * Slot 0 is the root, so the three ids take slots 1 to 3 and mapBindings is sized 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.red_count_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
  }

  /**
   * Starts as -1, so a pass already counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FenteRioUpgradeBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FenteRioUpgradeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, after the base holds the views, so the pass it schedules runs on a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
