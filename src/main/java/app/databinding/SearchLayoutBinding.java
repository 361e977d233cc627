/*
 * Binds a search panel and an included layout whose visibility depends on a Boolean enabledState.
 * setEnabledState sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings runs its block when
 * either bit is set. That block passes the value to the included FlagBinding and toggles the chip
 * list. The parent's hasPendingBindings, invalidateAll and executeBindings each also call the
 * included binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class SearchLayoutBinding extends MessageComposerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots in total; the included layout is declared inside the view at slot 1 and its
    // binding is placed at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[] {"layout_search_layer_no_items"},
        new int[] {3}, new int[] {R.layout.layout_search_layer_no_items});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_select_header, 4);
    sViewsWithIds.put(R.id.search_layout, 5);
    sViewsWithIds.put(R.id.img_search, 6);
    sViewsWithIds.put(R.id.et_search, 7);
    sViewsWithIds.put(R.id.v_divider, 8);
    sViewsWithIds.put(R.id.btn_close, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private final FlagBinding searchLayerBinding;

  private long mDirtyFlags = -1;

  public SearchLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[9],
        (FrameLayout) bindings[0],
        (AppCompatEditText) bindings[7],
        (AppCompatImageView) bindings[6],
        (RecyclerView) bindings[2],
        (LinearLayout) bindings[5],
        (TextView) bindings[4],
        (View) bindings[8]
        );
    this.inputFrame.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // The included layout's binding arrives from mapBindings at slot 3; setContainedBinding
    // registers it as a child of this binding.
    this.searchLayerBinding = (FlagBinding) bindings[3];
    setContainedBinding(searchLayerBinding);
    this.chipList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding's pending state counts as this binding's pending state.
    if (searchLayerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 shares the 0x3 mask with the setter bit 0x1, so a full invalidation reapplies
        // enabledState.
        mDirtyFlags = 2;
    }
    // Invalidates the included binding too, so a full rebind also refreshes the child.
    searchLayerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // enabledState
    Boolean enabledState = this.enabledState;
    // enabledState ? View.GONE : View.VISIBLE
    int enabledStateInt8 = 0;
    // enabledStateBoolean
    boolean enabledStateBoolean = false;

    // 0x3 is the setter bit 0x1 plus the invalidate bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
        // read enabledState
        enabledStateBoolean = ViewDataBinding.safeUnbox(enabledState);
        if((dirtyFlags & 0x3L) != 0) {
            if(enabledStateBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // 8 equals View.GONE; for example, enabledState true hides the chip list and false leaves
        // the initial 0, View.VISIBLE.
        if(enabledStateBoolean) {
            enabledStateInt8 = 8;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The included binding receives the original Boolean, null included, not the unboxed
        // value.
        this.searchLayerBinding.setFlag(enabledState);
        this.chipList.setVisibility(enabledStateInt8);
    }
    // Runs any pending bindings of the child after this binding's own updates, even when no local
    // flag was set.
    ViewDataBinding.executeBindingsOn(searchLayerBinding);
  }

  @Override
  public void setEnabledState(Boolean enabledState) {
    this.enabledState = enabledState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is recognised; any other id returns false.
        if (62 == variableId) {
            setEnabledState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
