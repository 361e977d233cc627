/*
 * Binds a card layout whose root is a MaterialConstraintLayout holding a CardView, an inner
 * ConstraintLayout, a row of three pictures, title and subtitle text, a verify button and two more
 * text views. The eleven views are found by id and passed, together with the root, to the
 * superclass, which keeps the references; no data or listeners are bound here. After construction,
 * invalidateAll schedules a rebind whose only effect is clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.utils.CircleImageView;

public class MaterialProfileCardLayoutBinding extends MaterialProfileCardBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids to slots 1 to 11 of the twelve-slot array built by mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cvContainer, 1);
		sViewsWithIds.put(R.id.clContainer, 2);
		sViewsWithIds.put(R.id.pics_container, 3);
		sViewsWithIds.put(R.id.iv_pic_1, 4);
		sViewsWithIds.put(R.id.iv_pic_2, 5);
		sViewsWithIds.put(R.id.iv_pic_3, 6);
		sViewsWithIds.put(R.id.tvTitle, 7);
		sViewsWithIds.put(R.id.tvSubTitle, 8);
		sViewsWithIds.put(R.id.btnVerifyNow, 9);
		sViewsWithIds.put(R.id.tvUpgradeToPremium, 10);
		sViewsWithIds.put(R.id.tvDiscount, 11);
      }

  /**
   * Starts nonzero so a pending bind is reported; invalidateAll in the constructor then sets it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public MaterialProfileCardLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MaterialProfileCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are cast to CircleImageView and slot 6 to ImageView; a view whose type does
    // not fit its cast makes construction throw ClassCastException.
    super(bindingComponent, root, 0, (Button) bindings[9], (ConstraintLayout) bindings[2],
        (MaterialConstraintLayout) bindings[0], (CardView) bindings[1], (CircleImageView) bindings[4],
        (CircleImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[3],
        (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10]);
    // Slot 0 is the root itself, so no separate root field is kept. Its tag is
    // cleared before setRootTag stores this binding on the root.
    ((MaterialConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, yet stores nothing.
        return true;
    }
}
