/*
 * Concrete binding for a layout whose two buttons act on a NotContactedState. The constructor maps
 * eight slots, passes them to the base class in that class's parameter order and builds two
 * PositionClickListener instances with content ids 2 and 1. The first executeBindings attaches
 * them crosswise, so primaryButton reports id 1 and secondaryButton reports id 2. The status
 * arrives through setStatus, or through setVariable with id 162, and is read only when a click
 * comes in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.actions.NotContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

/**
 * Binds a NotContactedState to two buttons. Clicks reach onItemClick with the content id given to
 * each PositionClickListener, so ids 1 and 2 must stay in step with the switch cases there.
 */
public class ContactMemberBinding extends ContactBindingBase implements PositionClickListener.PositionClickCallback {

  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  @NonNull private final ConstraintLayout rootLayout;

  private final View.OnClickListener primaryClickListener;

  private final View.OnClickListener secondaryClickListener;

  /**
   * Bit 0 is raised by setStatus and bit 1 by invalidateAll; the constructor's call to
   * invalidateAll overwrites the initial -1.
   */
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.view10, 3);
    viewIdsMap.put(R.id.view_background, 4);
    viewIdsMap.put(R.id.btnWrite, 5);
    viewIdsMap.put(R.id.btnViewContact, 6);
    viewIdsMap.put(R.id.layoutMemberContacted_txtCaption, 7);
  }

  public ContactMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
  }
  private ContactMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 have no id entry and are the two buttons whose tags are cleared below; the
    // other slots follow viewIdsMap.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    primaryClickListener = new PositionClickListener(this, 2);
    secondaryClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setStatus(@Nullable NotContactedState Status) {
    this.mStatus = Status;
    synchronized(this) {
      // Only bit 0 is raised, and executeBindings never tests it, so a new status changes no view;
      // it is read only when a button is clicked.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // This runs after invalidateAll: primaryButton receives the listener with id 1 and
    // secondaryButton the one with id 2.
    if ((dirtyFlags & 0x2L) != 0) {
      this.primaryButton.setOnClickListener(secondaryClickListener);
      this.secondaryButton.setOnClickListener(primaryClickListener);
    }
  }

  @Override
  public final void onItemClick(int contentId, View callerView) {
    boolean androidDatabindingExpressionValueMStatusNotNull0 = false;
    boolean androidDatabindingExpressionValueMStatusNotNull1 = false;
    // Example: tapping secondaryButton sends id 2 and calls connect, and tapping primaryButton
    // sends id 1 and calls refreshState. A null status, or any other id, does nothing.
    switch(contentId) {
      case 2: {

        androidDatabindingExpressionValueMStatusNotNull0 = (mStatus) != (null);
        if (androidDatabindingExpressionValueMStatusNotNull0) {
          mStatus.connect();
        }
        break;
      }
      case 1: {

        androidDatabindingExpressionValueMStatusNotNull1 = (mStatus) != (null);
        if (androidDatabindingExpressionValueMStatusNotNull1) {
          mStatus.refreshState();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): click listeners
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id 162 must match the one setStatus passes to notifyPropertyChanged, and any other
        // id returns false without touching the binding. The cast throws ClassCastException when a
        // non-null variable is not a NotContactedState.
        if (162 == variableId) {
            setStatus((NotContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
