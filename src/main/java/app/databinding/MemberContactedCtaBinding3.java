/*
 * Binds a layout whose LinearLayout root holds a Button, three TextViews and two plain Views, with
 * no variables or expressions. The public constructor has mapBindings gather seven slots. The
 * private constructor casts them in FilteredContactedProfileBinding's argument order, and
 * invalidateAll then schedules the first pass. mDirtyFlags, locked on this, is set there, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MemberContactedCtaBinding3 extends FilteredContactedProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
    sViewsWithIds.put(R.id.view_background, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnWrite, 4);
    sViewsWithIds.put(R.id.btnUpgrade, 5);
    sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 6);
  }

  public MemberContactedCtaBinding3(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MemberContactedCtaBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root LinearLayout in slot 0 goes to the parent instead of a local field, and slots 5, 4
    // and 6 are passed in that order. Any edit to sViewsWithIds therefore needs matching casts
    // here.
    super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (LinearLayout) bindings[0], (View) bindings[2], (View) bindings[1]);

    this.messageText.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0X1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any id and keeps nothing.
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
      mDirtyFlags = 0;
    }
  }
}
