/*
 * Concrete binding for a personalized banner card: ten view ids map to slots 1 to 10, mapBindings
 * fills an eleven-entry array, and the constructor passes the root ConstraintLayout and the banner
 * views to the parent. No variables are bound, so the dirty flag only tracks a requested rebind,
 * and setVariable accepts any variable id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PersonalizedBannerBinding extends CardBannerPersonalizedBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    viewIdToIndex = new SparseIntArray();
    // Slot numbers must line up with the casts in the private constructor, e.g. slot 1 is the
    // ArcView and slot 8 the Barrier.
    viewIdToIndex.put(R.id.imageView4, 1);
    viewIdToIndex.put(R.id.cardBannerPersonalized_imgAvatar, 2);
    viewIdToIndex.put(R.id.cardBannerPersonalized_txtName, 3);
    viewIdToIndex.put(R.id.cardBannerPersonalized_txtContactTitle, 4);
    viewIdToIndex.put(R.id.cardBannerPersonalized_txtContact, 5);
    viewIdToIndex.put(R.id.cardBannerPersonalized_btnViewPlans, 6);
    viewIdToIndex.put(R.id.cardBannerPersonalized_btnRenewPremium, 7);
    viewIdToIndex.put(R.id.labelBarrier, 8);
    viewIdToIndex.put(R.id.cardBannerPersonalized_txtOffer, 9);
    viewIdToIndex.put(R.id.cardBannerPersonalized_txtHeading, 10);
  }

  /**
   * Every bit is set until the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1;

  public PersonalizedBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
  }
  private PersonalizedBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (io.github.florent37.shapeofview.shapes.ArcView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        );
    // rootLayout is not declared in this class, so it comes from the parent.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // There are no observable fields, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, reporting it as handled while the value is ignored.
        return true;
    }
}
