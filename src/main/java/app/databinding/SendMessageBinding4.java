/*
 * Binds a layout whose only id-mapped view is a MorphButtonToTickViewDR under a ConstraintLayout
 * root, with no data variables. Construction maps the two slots, passes the button to the
 * superclass and keeps the root. It then calls invalidateAll(), which requests one pass of
 * executeBindings() that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;

/**
 * Has one id-mapped view and no variables, so executeBindings() only clears the dirty flags and nothing is
 * rebound.
 */
public class SendMessageBinding4 extends NotContactedCtaBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * btn_send_message is mapped to slot 1; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_send_message, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() runs.
   */
  private long mDirtyFlags = -1L;

  public SendMessageBinding4(DataBindingComponent bindingComponent, @NonNull View rootView) {
    // Two slots: the root and the send-message button.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds));
  }

  private SendMessageBinding4(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // The cast requires the view with id btn_send_message to be a MorphButtonToTickViewDR;
    // otherwise the constructor throws ClassCastException.
    super(bindingComponent, rootView, 0
        , (MorphButtonToTickViewDR) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the binding tag from the root view.
    this.rootLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll() and executeBindings() use to write the
        // flags.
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
