/*
 * Maps the views of a meet status row into the fields of its base binding without binding any
 * data. The constructor finds seven view slots, passes six to the superclass and keeps the root.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class MeetStatusItemBinding extends MeetLogItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; slots 1 to 6 are these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProfilePhoto, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvMeetStatus, 3);
    sViewsWithIds.put(R.id.btnStartMeet, 4);
    sViewsWithIds.put(R.id.ivStartMeet, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public MeetStatusItemBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MeetStatusItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 4 (btnStartMeet) comes
    // first and slot 1 (ivProfilePhoto) third.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (View) bindings[6]
        , (CircleImageView) bindings[1]
        , (ImageButton) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.root = (ConstraintLayout) bindings[0];
    // Clearing the root tag removes the marker used to find it during mapping.
    this.root.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
  protected void executeBindings() {
    // No expressions are bound, so a pass only clears the flags.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    /**
     * Reports every id as accepted but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
