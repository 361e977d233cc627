/*
 * Wires three buttons to three position-based click listeners and routes each click to one of
 * three methods on an action state. The constructor builds the listeners and calls invalidateAll,
 * which sets bit 0x2. The first executeBindings attaches the listeners while that bit is set. A
 * click then goes through onItemClick, which reads actionViewModel at the time of the click.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberAcceptedVipState;
import app.listeners.PositionClickListener;

public class ButtonsBarBinding extends ThreeButtonBarBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback3;

  private long mDirtyFlags = -1;

  public ButtonsBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so only views that carry binding tags are found; the four slots hold
    // the root and the three buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ButtonsBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[2],
        (Button) bindings[3],
        (Button) bindings[1]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The numbers become sourceId values: 1 goes to reset3, 2 to react and 3 to reset.
    mCallback2 = new PositionClickListener(this, 2);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback3 = new PositionClickListener(this, 3);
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
        // Bit 0x2 is the only flag executeBindings tests, and only this method sets it.
        mDirtyFlags = 2;
    }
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
    // For example, the primary button gets listener 2, so tapping it calls react().
    if ((dirtyFlags & 0x2L) != 0) {
      this.primaryButton.setOnClickListener(this.mCallback2);
      this.secondaryButton.setOnClickListener(this.mCallback3);
      this.tertiaryButton.setOnClickListener(this.mCallback1);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // actionViewModel != null
    boolean actionViewModelJavaLangObjectNull = false;
    // actionViewModel
    MemberAcceptedVipState actionViewModel = this.actionViewModel;

    actionViewModelJavaLangObjectNull = (actionViewModel) != (null);
    // Clicks are dropped while actionViewModel is null.
    if (actionViewModelJavaLangObjectNull) {
      switch(sourceId) {
        case 2: {
          actionViewModel.react();
          break;
        }
        case 1: {
          actionViewModel.reset3();
          break;
        }
        case 3: {
          actionViewModel.reset();
          break;
        }
      }
    }
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the variable.
        return true;
    }
}
