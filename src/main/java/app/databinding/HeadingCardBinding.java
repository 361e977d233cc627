/*
 * Concrete binding for a heading-card dialog rooted in a ConstraintLayout: the static table maps
 * seven view ids to slots, mapBindings fills an eight-entry array, and the constructor passes the
 * views to the parent's typed fields. No variables are bound, so the dirty flag only records a
 * requested rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cometchat.chat.R;

public class HeadingCardBinding extends DialogBlueTickWelcomeOfferBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    viewIdToIndex = new SparseIntArray();
    // Ids are taken from three different R classes; each must match the id of the view in the
    // inflated layout for its slot to be filled.
    viewIdToIndex.put(R.id.container, 1);
    viewIdToIndex.put(com.appsflyer.R.id.title, 2);
    viewIdToIndex.put(com.gujaratishaadi.android.R.id.heading, 3);
    viewIdToIndex.put(com.gujaratishaadi.android.R.id.description, 4);
    viewIdToIndex.put(com.gujaratishaadi.android.R.id.btn_continue, 5);
    viewIdToIndex.put(com.gujaratishaadi.android.R.id.heading_icon, 6);
    viewIdToIndex.put(com.gujaratishaadi.android.R.id.headingIconAnimationView, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Every bit is set at first; the constructor's invalidateAll then narrows it to 1.
   */
  private long dirtyFlags = -1;

  public HeadingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus slots 1 to 7 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
  }
  private HeadingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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
        this.dirtyFlags = 0;
    }
  }
}
