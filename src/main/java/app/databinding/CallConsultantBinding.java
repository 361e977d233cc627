/*
 * Binds a MemberContactedPremiumState to a layout whose two buttons call back into that state. The
 * constructor maps eight slots and passes them to the base class in that class's parameter order.
 * It then creates two OnItemClickListener instances that carry content ids 1 and 2. invalidateAll
 * raises the listener flag so the first executeBindings attaches the listeners, and each click
 * returns through onItemClick, which reads viewState at click time. setViewState raises a flag
 * that executeBindings never tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.actions.MemberContactedPremiumState;
import callback.OnItemClickListener;

import com.gujaratishaadi.android.R;

public class CallConsultantBinding extends CallConsultantBindingBase implements OnItemClickListener.PositionClickCallback {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull private final ConstraintLayout rootLayout;

  private final View.OnClickListener primaryClickListener;

  private final View.OnClickListener secondaryClickListener;

  /**
   * Bit 0 is raised by setViewState and bit 1 by invalidateAll; the constructor's call to
   * invalidateAll replaces the initial -1 with 2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_background, 3);
    sViewsWithIds.put(R.id.button_third_cta, 4);
    sViewsWithIds.put(R.id.btnWrite, 5);
    sViewsWithIds.put(R.id.btnCallConsultant, 6);
    sViewsWithIds.put(R.id.btnConnect, 7);
  }

  public CallConsultantBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CallConsultantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; slots 1 and 2 have
    // no entry in sViewsWithIds and are the two buttons whose tags are cleared next.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    primaryClickListener = new OnItemClickListener(this, 1);
    secondaryClickListener = new OnItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
  public void setViewState(@Nullable MemberContactedPremiumState viewState) {
    this.viewState = viewState;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a flag raised during this pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only when bit 1 is set, which invalidateAll does; setViewState sets
    // only bit 0 and leaves them unchanged.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstButton.setOnClickListener(primaryClickListener);
      this.secondButton.setOnClickListener(secondaryClickListener);
    }
  }

  @Override
  public final void onItemClick(int contentId, View callerView) {
    boolean androidDatabindingExpressionValueViewStateNotNull0 = false;
    boolean androidDatabindingExpressionValueViewStateNotNull1 = false;
    // Example: a tap on firstButton arrives with contentId 1 and calls onProfileClicked. A null
    // viewState, or any id other than 1 or 2, does nothing.
    switch(contentId) {
      case 1: {

        androidDatabindingExpressionValueViewStateNotNull0 = (viewState) != (null);
        if (androidDatabindingExpressionValueViewStateNotNull0) {
          viewState.onProfileClicked();
        }
        break;
      }
      case 2: {

        androidDatabindingExpressionValueViewStateNotNull1 = (viewState) != (null);
        if (androidDatabindingExpressionValueViewStateNotNull1) {
          viewState.proceed();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): click listeners
    flag mapping end*/
}
