/*
 * Binds a confirmation layout with a heading, a description and two buttons, none of which carries
 * a bound expression, so its work is locating views and tracking one dirty flag. The static id
 * table gives each view a slot in the array that mapBindings fills, and the private constructor
 * hands those slots to the superclass in its parameter order. invalidateAll marks the binding
 * dirty and asks for a rebind, executeBindings only clears the flag, and hasPendingBindings
 * reports whether the flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConfirmDisableBindingImpl extends ConfirmDisableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root layout, so the four ids take slots 1 to 4, which is why mapBindings is
    // told there are 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heading_text_view, 1);
    sViewsWithIds.put(R.id.description_text_view, 2);
    sViewsWithIds.put(com.cometchat.chat.R.id.cancel_button, 3);
    sViewsWithIds.put(R.id.disable_button, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ConfirmDisableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root once and returns an array whose indices match the
    // table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ConfirmDisableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: cancel is slot 3, description
    // 2, disable 4, heading 1; if a view in the layout changes type, its cast here throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the tag the layout used to find the root; setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a pass is pending; 1 is enough because there are no
        // per-variable bits to keep.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no bound expressions, clearing the flag under the lock is the whole pass, after
        // which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
