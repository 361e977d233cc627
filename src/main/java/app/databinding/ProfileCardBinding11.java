/*
 * Maps a profile card layout of twenty view slots into the base binding's fields without binding
 * any data. The static map assigns slots 1 to 19 by id, and the constructor casts each slot,
 * passes them to the superclass and keeps slot 0 as the root. invalidateAll sets the dirty flag to
 * 0x1 and executeBindings clears it without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileCardBinding11 extends ProfileCardBinding8 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers decide where each view lands in the bindings array, so changing one needs
    // the matching cast in the constructor changed too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.close, 1);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.profileImageCardLayout, 2);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.profileImage, 3);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.blueTickWithWhiteBorder, 4);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.halfScreenGuid, 5);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView20, 6);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.boostVisibilityLayout, 7);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.boostVisibilityImage, 8);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.boostVisibilityTitle, 9);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.boostVisibilitySunTitle, 10);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.promoteProfileLayout, 11);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.promoteProfileImage, 12);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.promoteProfileTitle, 13);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.promoteProfileSubTitle, 14);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.filterMatchesLayout, 15);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.filterMatchesImage, 16);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.filterMatchesTitle, 17);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.filterMatchesSubTitle, 18);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.expiryDateText, 19);
  }

  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public ProfileCardBinding11(DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the slot count: the root plus nineteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ProfileCardBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the superclass parameter order, not slot order. For example, the first is
    // slot 4 (blueTickWithWhiteBorder), the seventh is slot 19 (expiryDateText) and the last is
    // slot 6 (textView20).
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (ImageView) bindings[1]
        , (TextView) bindings[19]
        , (ImageView) bindings[16]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (Guideline) bindings[5]
        , (ImageView) bindings[3]
        , (CardView) bindings[2]
        , (ImageView) bindings[12]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
    );
    this.root = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done.
    this.root.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this class uses.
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
    // There are no expressions, so executing bindings just resets the flag, and hasPendingBindings
    // then returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    /**
     * Accepts every variable id and discards the value, as executeBindings reads no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
