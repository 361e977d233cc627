/*
 * Binds a layout whose root is a FrameLayout and passes three views found by id to the parent
 * binding's constructor. It binds no data. Construction maps the view tree into a four-slot array,
 * passes slots 1 to 3 on, keeps slot 0 as the root, and then marks the binding dirty so one rebind
 * is requested. executeBindings only clears that flag, so hasPendingBindings reports true from
 * invalidateAll until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AdvancedPreferencesBinding3 extends AdvancedPreferencesBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are positions in the array that mapBindings returns. Slot 0 is the root, so
    // these ids use 1 to 3, and the array size passed below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout_advanced_preferences, 1);
    sViewsWithIds.put(R.id.tv_header_basic, 2);
    sViewsWithIds.put(R.id.image_view_static_arrow, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1;

  public AdvancedPreferencesBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdvancedPreferencesBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must match the parent's constructor parameters: the image view from slot 3, the
    // linear layout from slot 1, then the text view from slot 2. The 0 means there are no
    // observable fields.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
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
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
