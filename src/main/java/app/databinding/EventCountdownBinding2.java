/*
 * Binds a countdown layout by mapping its root once into four slots. Three of those views go to
 * the superclass, and the outer linear layout is kept here. The class declares no bound variables
 * or observed fields, so a binding pass only takes and clears the pending flag and leaves every
 * view as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventCountdownBinding2 extends ActionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is taken by the outer layout
    // read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_event_countdown, 1);
    sViewsWithIds.put(R.id.textView18, 2);
    sViewsWithIds.put(R.id.btnJoinNow, 3);
  }

  @NonNull
  private final LinearLayout contentLayout;
  private long dirtyFlags = -1;

  public EventCountdownBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 4 covers slots 0 through 3: the outer layout and the three views registered
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EventCountdownBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[3],
        (AppCompatTextView) bindings[2],
        (LinearLayout) bindings[1]);
    this.contentLayout = (LinearLayout) bindings[0];
    // Drops the tag that mapBindings used to find this view during mapping.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Starts from a full invalidation so the first frame runs one binding pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag this class sets; any nonzero value counts as pending in
      // hasPendingBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no observed field changed, so nothing is queued.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flags under the lock, so an invalidateAll that runs meanwhile marks the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
