/*
 * Wires a banner layout's views into the inherited fields and applies a fixed page margin to the
 * pager on each full rebind. The constructor maps three view slots, clears binding tags and calls
 * invalidateAll, which sets the only dirty bit and schedules executeBindings. That method takes a
 * snapshot of the flags and clears them under the lock, then acts on the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class BannerIndicatorBinding extends PremiumAccessBannerBinding {
  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 2 is the dots indicator. Slot 1, the pager, has no id entry, so mapBindings finds it
    // through its binding tag.
    VIEW_IDS.put(R.id.bannerPager_indicator, 2);
  }

  @NonNull
  private final ConstraintLayout root;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1.
   */
  private long dirtyFlags = -1L;

  public BannerIndicatorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private BannerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator) bindings[2]
        );
    // Clears the pager's binding tag now that mapBindings has located it in slot 1.
    this.pager.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // In this class only invalidateAll sets bit 0x1. The margin value 14 is therefore applied on
    // the first pass and after each full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
        app.membership.ui.ViewExtensionsKt2Kt.setPageMarginDp(this.pager, 14);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
