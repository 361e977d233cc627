/*
 * Maps a CardView-rooted dialog layout with ten id'd views onto VoiceCallIntroBinding's fields and
 * tracks one pending-rebind flag. The public constructor gathers the views into an 11-slot array
 * through mapBindings. The private one casts them in superclass order, and the root CardView in
 * slot 0 becomes the superclass field card. invalidateAll, executeBindings and hasPendingBindings
 * share mDirtyFlags under the instance lock; no variables or observables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ActivateDialogBinding extends VoiceCallIntroBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 is nonzero, which keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // maps view ids to their slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close_dialog, 1);
    sViewsWithIds.put(R.id.appCompatImageView, 2);
    // This id comes from a library's R class rather than the app's; slot 3 is filled only if the
    // layout's view carries that same id.
    sViewsWithIds.put(com.appsflyer.R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.space, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.tv_to_receive, 7);
    sViewsWithIds.put(R.id.tv_activate, 8);
    sViewsWithIds.put(R.id.iv_chevron, 9);
    sViewsWithIds.put(R.id.group_activate, 10);
  }

  public ActivateDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0 and ids 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivateDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ImageView) bindings[6], (Group) bindings[10], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[1], (CardView) bindings[0], (ImageView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
    // Uses card, which the superclass constructor has just assigned from slot 0, so this line must
    // follow super.
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
      // Clearing the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
