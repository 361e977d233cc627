/*
 * Binds a layout with no variables: it locates an image, two text views and a checkbox by id and
 * keeps the root ConstraintLayout in a private field, and each binding pass only clears its dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CtaMessageBinding5 extends CtaMessageBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 4; slot 0 is the root, found by its binding tag, and five slots are
   * allocated.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView27, 1);
    sViewsWithIds.put(R.id.txtCtaMessage, 2);
    sViewsWithIds.put(R.id.txtCtaMessage_line2, 3);
    sViewsWithIds.put(R.id.chkTooltip, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The only meaningful bit is 0x2, which marks a full invalidation; the initial -1 keeps
   * hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public CtaMessageBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CtaMessageBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root is not passed to the superclass, so this class keeps its own reference and clears
    // the root's tag.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass just resets the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0L;
    }
  }

}
