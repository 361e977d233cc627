/*
 * Concrete binding that shows or hides one frame of a ToggleFramesBinding layout from a nullable
 * Boolean. setVisible, or setVariable with id 143, stores the value, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later snapshots and clears the flags under the lock and maps the
 * value to VISIBLE or GONE. invalidateAll sets bit 0x2, so a full refresh takes the same path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactCtaBinding10 extends ToggleFramesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Only slots 2 and 3 are found by id; mapBindings fills slot 0 (the root) and slot 1 from the
    // views' binding tags.
    viewIds.put(com.gujaratishaadi.android.R.id.ns_container, 2);
    viewIds.put(com.gujaratishaadi.android.R.id.fl_container, 3);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ContactCtaBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private ContactCtaBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      ,(ConstraintLayout) bindings[0]
        ,(FrameLayout) bindings[3]
        ,(FrameLayout) bindings[1]
        ,(FrameLayout) bindings[2]
        );
    // Clears the tags that located slots 0 and 1, now that both views are held.
    this.root.setTag(null);
    this.frameTwo.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 143 is the same id setVisible notifies; any other id is not handled and yields false.
      if (143 == variableId) {
        setVisible((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
      this.visible = Visible;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Observers of property 143 hear of the change now; the view itself changes only when the
      // rebind runs.
      notifyPropertyChanged(143);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setVisible that races with this pass sets
      // its bit again and triggers another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isVisible = visible;
    int androidxDatabindingViewDataBindingSafeUnboxVisible = 0;
    boolean visibleValue = false;

    // Mask 0x3 covers a new value (0x1) and a full invalidate (0x2). Example: setVisible(null)
    // sets 0x1, safeUnbox turns null into false, bit 0x4 is added and the frame gets GONE;
    // setVisible(true) adds 0x8 and gives VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(Visible)
        visibleValue = ViewDataBinding.safeUnbox(isVisible);
      if((dirtyFlags & 0x3L) != 0) {
        if(visibleValue) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(Visible) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxVisible = ((visibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.frameTwo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible);
    }
  }
  /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(visible) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): safeUnbox(visible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
