/*
 * Concrete binding for a member-contacted layout with two buttons and a caption. Two ClickListener
 * instances, with source ids 1 and 2, are attached to the primary and secondary buttons when
 * executeBindings processes bit 0x4, which invalidateAll sets. onClick switches on the source id
 * and calls refreshState or connect on the inherited mViewModel. Both actions are skipped while
 * mViewModel is null, and setVariable stores nothing.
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

public class MemberContactedLayoutBinding extends TwoButtonDialogBinding2 implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 3);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener firstClickListener;
  private final View.OnClickListener secondClickListener;

  public MemberContactedLayoutBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: slot 0 is the root and slots 1 and 2 are the tagged buttons; slot 3, the
    // caption, comes from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MemberContactedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // These ids are the sourceId values onClick switches on, so they must stay in step with its
    // case labels.
    firstClickListener = new ClickListener(this, 1);
    secondClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks the click listeners for (re)binding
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Source id 1 is the primary button and 2 is the secondary one. Any other id matches no case
    // and does nothing.
    switch(sourceId) {
      case 1: {
        // Read into a local so the null check and the call use the same object, even if the field
        // changes in between.
        NotContactedPremiumState viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.refreshState();
        }
        break;
      }
      case 2: {
        NotContactedPremiumState viewModel = mViewModel;
        if (viewModel != null) {
          // Same null guard as the first case. A tap before a view model is available is silently
          // ignored.
          viewModel.connect();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copied and cleared under the lock, so a change made during the bind is kept for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Both listeners are attached together on a full invalidation. They read mViewModel at
        // click time, so a new view model needs no rebinding of listeners.
        this.primaryButton.setOnClickListener(firstClickListener);
        this.secondaryButton.setOnClickListener(secondClickListener);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and the value is discarded.
        return true;
    }
}
