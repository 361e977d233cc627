/*
 * Concrete binding for an event card layout that subclasses FenteRioEventCardBinding. The public
 * constructor maps the root view tree into a seventeen-slot array, with sViewsWithIds putting each
 * view with an id at a fixed index. The private constructor then casts each slot into the typed
 * superclass fields. The class holds no variables or observable fields, so the rebind cycle only
 * moves mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

public class EventListingItemBinding2 extends FenteRioEventCardBinding {
  /**
   * Null, so mapBindings resolves no include tags into nested bindings for this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.free_ticket_banner, 1);
    sViewsWithIds.put(R.id.card_date_view, 2);
    sViewsWithIds.put(R.id.tv_event_month, 3);
    sViewsWithIds.put(R.id.tv_event_date, 4);
    sViewsWithIds.put(R.id.event_details, 5);
    sViewsWithIds.put(R.id.tv_event_name, 6);
    sViewsWithIds.put(R.id.expandable_description, 7);
    sViewsWithIds.put(R.id.tv_event_description, 8);
    sViewsWithIds.put(R.id.tv_event_time, 9);
    sViewsWithIds.put(R.id.add_to_calender, 10);
    sViewsWithIds.put(R.id.pass_status_container, 11);
    sViewsWithIds.put(R.id.tv_pass_status, 12);
    sViewsWithIds.put(R.id.iv_menu, 13);
    sViewsWithIds.put(R.id.anchor, 14);
    // This id is read from another package's R class rather than the app's, yet it maps to slot 15
    // like any other id.
    sViewsWithIds.put(com.uxcam.lib.uxcam.R.id.barrier, 15);
    sViewsWithIds.put(R.id.zalvara_live_cta_manager, 16);
  }

  /**
   * Starting at -1 sets every bit, so the binding reads as pending from construction until the
   * first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public EventListingItemBinding2(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots cover the root at index 0 plus the sixteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds
    ));
  }

  private EventListingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // No observable fields are declared, hence 0. Each cast must match the view type at that
      // slot, for example bindings[2] as the date view and bindings[0] as the root CardView.
      // Otherwise construction fails with a ClassCastException.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view.FenteRioEventDateView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (ExpandableLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (CircleImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tag on the root card, then setRootTag links this binding to the root view.
        this.cardView.setTag(null);
        setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The flag is written under the same lock that hasPendingBindings and executeBindings use, and
   * requestRebind runs only after that lock is released.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No observable fields exist, so every id falls to the default branch and returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  
  /**
   * With no binding expressions, a rebind only resets the flag.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
