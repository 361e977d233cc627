/*
 * Concrete binding for a layout with a ViewPager2 and a ScrollingPagerIndicator under a
 * LinearLayout root, with no bound data. Construction maps the tree, passes the indicator and the
 * pager to the superclass, and schedules one rebind whose executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VideoPagerBinding extends GlimpsePastEventsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vp_videos, 1);
    sViewsWithIds.put(R.id.pager_indicator, 2);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public VideoPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the pager at 1 and the indicator at 2, matching the ids
    // registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private VideoPagerBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indicator from slot 2 comes before the pager from slot 1 because that is the
    // superclass's parameter order; either cast fails with ClassCastException if the layout puts
    // another view type at that id.
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator.ScrollingPagerIndicator) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
