/*
 * Binds a panel with a caption, connect and view-contact buttons and two more text views, with no
 * data variables. The constructor fills six slots from the view tree, passes five of them to the
 * superclass and keeps the ConstraintLayout root. invalidateAll() then flags a rebind, and
 * executeBindings() does nothing but reset the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Has no variables, so executeBindings() only clears the dirty flags and nothing is rebound.
 */
public class ViewContactBinding extends PremiumNotContactedCtaBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * btnViewContact gets slot 2 and tvViewContact slot 5; slot 0 stays for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 1);
    sViewsWithIds.put(R.id.btnViewContact, 2);
    sViewsWithIds.put(R.id.btnConnect, 3);
    sViewsWithIds.put(R.id.btnWrite, 4);
    sViewsWithIds.put(R.id.tvViewContact, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings() is true until the first executeBindings().
   */
  private long mDirtyFlags = -1L;

  public ViewContactBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
    // Six slots, with index 0 being the root.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
  }

  private ViewContactBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // btnConnect (slot 3) is passed before btnViewContact (slot 2). They are followed by btnWrite,
    // the caption and tvViewContact as TextViews.
    super(bindingComponent, rootView, 0
        , (Button) bindings[3]
        , (Button) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the root's binding tag after mapping.
    this.rootLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll() and hasPendingBindings(), so the flag reads the same
    // on every thread.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
