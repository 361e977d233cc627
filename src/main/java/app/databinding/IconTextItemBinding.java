/*
 * Concrete binding for an item with an icon and a text inside a LinearLayout root, extending
 * ProfilePhotoStatusBinding. The public constructor maps the tree into three slots, and the
 * private constructor casts them into the superclass fields. The class has no variables or
 * observable fields, so the bind cycle only sets and clears mDirtyFlags through invalidateAll and
 * executeBindings, and hasPendingBindings reads that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class IconTextItemBinding extends ProfilePhotoStatusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is reserved for the root container, so mapped ids start at 1.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_text, 2);
  }

  /**
   * Every bit starts set, so hasPendingBindings returns true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public IconTextItemBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root at 0, icon at 1, text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
    ));
  }

  private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order: icon from slot 1, root
      // LinearLayout from slot 0 as container, then text from slot 2.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No observable fields exist, so every change id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    /**
     * Accepts any variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
