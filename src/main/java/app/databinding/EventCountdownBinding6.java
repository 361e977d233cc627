/*
 * Binds an event countdown screen whose root FrameLayout holds two included layouts (a
 * semi-transparent background and an actions top bar) plus views mapped by id. The binding has no
 * variables of its own. invalidateAll and executeBindings reset its own flags and pass the call on
 * to both included bindings. hasPendingBindings reports work if this binding or either child has
 * any. When a child changes, v0 sets one dirty bit for that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventCountdownBinding6 extends EventBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;
  static {
    // The IncludedLayouts object is sized 13 to match the binding slots. The first call places the
    // background layout under slot 0 at slot 2. The second places the top bar inside slot 1 at
    // slot 3.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(0, new String[] {"leave_semi_transparent_background"}, new int[] {2}, new int[] {R.layout.leave_semi_transparent_background});
    includedLayouts.setIncludes(1, new String[] {"event_actions_top_bar"}, new int[] {3}, new int[] {R.layout.event_actions_top_bar});
    // Views that have ids but no expressions get slots 4 through 12, so mapBindings can put them
    // in the array given to the superclass.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cv_loading_state, 4);
    viewIds.put(R.id.ll_card_details, 5);
    viewIds.put(R.id.matches_count, 6);
    viewIds.put(R.id.matches_busy_label, 7);
    viewIds.put(R.id.tv_event_countdown, 8);
    viewIds.put(R.id.tv_minutes_left, 9);
    viewIds.put(R.id.tv_seconds_left, 10);
    viewIds.put(R.id.tv_explore_text, 11);
    viewIds.put(R.id.redirecting_label, 12);
  }
  @NonNull
  private final android.widget.FrameLayout rootContainer;

  private long mDirtyFlags = -1L;

  public EventCountdownBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
  }

  private EventCountdownBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 reserves one observed field for each included binding; v0 handles these as
    // ids 0 and 1.
    super(bindingComponent, root, 2
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (EmptyViewBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (DualImageBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Each child is registered as a contained binding of this one before invalidateAll runs,
    // because invalidateAll reaches into both children.
    this.setContainedBinding(includedBanner);
    this.rootContainer = (android.widget.FrameLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.contentLayout.setTag(null);
    this.setContainedBinding(includedFooter);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The own flags are checked under the lock first, then each child in turn; the method returns
   * true at the first one with pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBanner.hasPendingBindings()) {
      return true;
    }
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks a full rebind. Bits 0x1 and 0x2 are set only when the background or top-bar
      // child changes.
      mDirtyFlags = 0x4L;
    }
    includedBanner.invalidateAll();
    includedFooter.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean v0(int localFieldId, Object variable, int varId) {
    // Field 0 is the EmptyViewBinding child and field 1 is the DualImageBinding child. Any other
    // id returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeBackgroundLayout((EmptyViewBinding) variable, varId);
      case 1 :
        return onChangeTopBarLayout((DualImageBinding) variable, varId);
    }
    return false;
  }
  private boolean onChangeBackgroundLayout(EmptyViewBinding BackgroundLayout, int fieldId) {
    // Id 0 is BR._all, meaning the whole child changed; any other property id of the child is
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopBarLayout(DualImageBinding TopBarLayout, int fieldId) {
    // Works the same as the background case, but sets bit 0x2 for the top-bar child.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, since this binding has no expressions of its own.
    // Both children are executed whatever bit was set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedBanner);
    ViewDataBinding.executeBindingsOn(includedFooter);
  }
}
