/*
 * Concrete binding for a member-contacted action layout with two buttons, a caption and two more
 * text views. A single ClickListener with source id 1 sends taps on the primary button back to
 * onClick. onClick calls proceed on the current actions object, if one is set. setVariable accepts
 * only property id 162 and forwards it to setActions. The listener is attached in executeBindings
 * when bit 0x4 is dirty, and invalidateAll is what sets that bit.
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

import app.actions.NotContactedPremiumState;
import app.databinding.ClickListener;

public class MemberContactedActionsBinding extends PremiumNotContactedBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 2);
    sViewsWithIds.put(R.id.button6, 3);
    sViewsWithIds.put(R.id.btnWrite, 4);
    sViewsWithIds.put(R.id.btnViewContact, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener clickListener;

  public MemberContactedActionsBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: slot 0 is the root and slot 1 is the tagged primary button; slots 2 to 5 come
    // from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MemberContactedActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (Button) bindings[1]
        , (Button) bindings[3]
        , (TextView) bindings[2]
        );
    this.primaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Created once and reused. onClick receives source id 1 but does not check it, because only
    // this one listener exists.
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks the click listener for (re)binding
        mDirtyFlags = 0x4L;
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
  public void setActions(NotContactedPremiumState Actions) {
    // The field is written before the flag is set, so a pass triggered by the rebind request sees
    // the new value.
    this.actions = Actions;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that this property changed, then schedules a rebind.
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Read into a local once, so the null check and the call see the same object. With no actions
    // set, a tap does nothing.
    NotContactedPremiumState actions = this.actions;
    if (actions != null) {
      // Because actions is read at click time, a later setActions takes effect without attaching
      // the listener again.
      actions.proceed();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copied and cleared under the lock, so a change made during the bind is kept for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only when bit 0x4 is set. invalidateAll sets that bit, including the call at
        // construction.
        this.primaryButton.setOnClickListener(clickListener);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (162 == variableId) {
            setActions((NotContactedPremiumState) variable);
        }
        else {
            // Any other id is rejected with false and leaves the state unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
