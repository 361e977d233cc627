/*
 * Binds a layout made of a shadow view, a card and several buttons and text views, with no data
 * variables. The constructor finds the views through sViewsWithIds, passes eight of them to the
 * superclass and keeps the root itself. Its call to invalidateAll() sets the dirty flag and
 * requests a rebind. The later executeBindings() only clears that flag, so hasPendingBindings()
 * turns false after that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

/**
 * Has no variables, so executeBindings() only clears flags and nothing is rebound after construction.
 */
public class CtaCustomViewBinding extends ProfileContactedDrBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
   * mapBindings finds by its binding tag rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
    sViewsWithIds.put(R.id.cardView_cta_layout, 2);
    sViewsWithIds.put(R.id.button_first_cta, 3);
    sViewsWithIds.put(R.id.button_second_cta, 4);
    sViewsWithIds.put(R.id.button_third_cta, 5);
    sViewsWithIds.put(R.id.btnWrite, 6);
    sViewsWithIds.put(R.id.txtDecline, 7);
    sViewsWithIds.put(R.id.btnConnect, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings() is true until the first executeBindings().
   */
  private long mDirtyFlags = -1L;

  public CtaCustomViewBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
    // The count 9 is the root slot plus the eight id slots.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
  }

  private CtaCustomViewBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // Each cast uses the slot from the static map. btnConnect is registered at 8, so bindings[8]
    // is passed first as a TextView. view_shadow_top_cta is at 1, so bindings[1] is passed last as
    // a plain View.
    super(bindingComponent, rootView, 0
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (CircleImageView) bindings[3]
        , (CircleImageView) bindings[4]
        , (CircleImageView) bindings[5]
        , (CardView) bindings[2]
        , (TextView) bindings[7]
        , (View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag so the root is not matched again as a bound view.
    this.rootLayout.setTag(null);
    setRootTag(rootView);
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
        mDirtyFlags = 1L;
    }
    // requestRebind() schedules executeBindings() for a later frame instead of running it here.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
