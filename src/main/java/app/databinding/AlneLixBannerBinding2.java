/*
 * Binds a banner layout with a ConstraintLayout root whose views carry no bound expressions. The
 * public constructor has ViewDataBinding.mapBindings fill an eight-slot view array. The private
 * constructor hands seven of those views to the superclass and keeps the root. The dirtyFlags
 * field, read and written under the instance lock, records whether a rebind is still pending.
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

public class AlneLixBannerBinding2 extends CancelledAlneLixBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_background, 1);
    sViewsWithIds.put(R.id.tvChangedYourMind, 2);
    sViewsWithIds.put(R.id.btnAlneLix, 3);
    sViewsWithIds.put(R.id.tvAlneLix, 4);
    sViewsWithIds.put(R.id.btnAlneLixOnBoarding, 5);
    sViewsWithIds.put(R.id.btnConnectNow, 6);
    sViewsWithIds.put(R.id.tvConnectNow, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll lowers it to 1 and executeBindings
   * lowers it to 0, so any nonzero value means a rebind is pending.
   */
  private long dirtyFlags = -1;
  public AlneLixBannerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 8 slots: slot 0 holds the tagged root and slots 1 to 7 hold the views whose
    // ids are listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AlneLixBannerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass argument order differs from the slot order: btnConnectNow at slot 6 is passed
    // first and view_background at slot 1 is passed last.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (Button) bindings[3]
        , (Button) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried from inflation; setRootTag then stores this binding on the
    // view that was passed in.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // The local field count is 0, so no observable change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to write into the views, so a rebind only clears the flags; after
      // the first pass, hasPendingBindings returns false.
      dirtyFlags = 0;
    }
  }
}
