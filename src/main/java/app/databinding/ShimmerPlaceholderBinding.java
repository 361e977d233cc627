/*
 * Maps a loading-placeholder layout into the inherited fields with no data bound: shimmer frames,
 * plain views and a guideline. The constructor resolves eight slots, keeps the root
 * MaterialLinearLayout, clears its tag and invalidates. executeBindings only clears the single
 * dirty bit, so hasPendingBindings is false after the first pass.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public class ShimmerPlaceholderBinding extends ShimmerLoadingBinding2 {
  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Ids fill slots 1 to 7 in this order. Slot 0 is the root and needs no entry.
    VIEW_IDS.put(R.id.shimmer_cta2, 1);
    VIEW_IDS.put(R.id.shimmer_cta3, 2);
    VIEW_IDS.put(R.id.shimmer_pic, 3);
    VIEW_IDS.put(R.id.shimmer_name, 4);
    VIEW_IDS.put(R.id.shimmer_info_1, 5);
    VIEW_IDS.put(R.id.shimmer_cta, 6);
    VIEW_IDS.put(R.id.guideline23, 7);
  }

  @NonNull
  private final MaterialLinearLayout root;

  private long dirtyFlags = -1L;

  public ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order: guideline 7, cta 6, cta2 1, cta3 2, info 5,
    // name 4, pic 3. Slots 1 to 3 are ShimmerFrameLayout and 4 to 6 plain View, so swapping
    // indices within one type compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.view.View) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
        );
    this.root = (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[0];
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
        // 0x1 is the only bit this class uses, and it stands for a full rebind.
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
    // Nothing is bound to data, so the pass only resets the flags.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
