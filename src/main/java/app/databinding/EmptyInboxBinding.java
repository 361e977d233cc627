/*
 * Binds an empty-inbox screen made of an image, several text views, two buttons and a guideline,
 * with no data variables. Views are found through the id map. The root at slot 0 is passed to the
 * superclass rather than kept in a field here. The constructor's call to invalidateAll() sets the
 * dirty flag and requests a rebind; executeBindings() then clears that flag without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class EmptyInboxBinding extends ContactedCtaBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 8, for example btnVerifyNow to 5 and hGuideline45 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgEmptyInboxFilter, 1);
    sViewsWithIds.put(R.id.txtAllHaveBeenViewed, 2);
    sViewsWithIds.put(R.id.subtitleTextview, 3);
    sViewsWithIds.put(R.id.txtCheckoutNext, 4);
    sViewsWithIds.put(R.id.btnVerifyNow, 5);
    sViewsWithIds.put(R.id.btnViewAcceptedMatch, 6);
    sViewsWithIds.put(R.id.txtFilteredOutContext, 7);
    sViewsWithIds.put(R.id.hGuideline45, 8);
  }

  /**
   * Starts at -1 (all bits set), so hasPendingBindings() is true from construction until
   * executeBindings() runs.
   */
  private long mDirtyFlags = -1L;

  public EmptyInboxBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
    // Nine slots: the root plus eight id-mapped views.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
  }

  private EmptyInboxBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // The two buttons from slots 5 and 6 come first. The root layout, slot 0, is passed third as a
    // MaterialConstraintLayout.
    super(bindingComponent, rootView, 0
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (MaterialConstraintLayout) bindings[0]
        , (Guideline) bindings[8]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    // Clears the binding tag on cardLayout, so it is not treated as a bound view again.
    this.cardLayout.setTag(null);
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
