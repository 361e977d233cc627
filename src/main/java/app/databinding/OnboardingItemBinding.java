/*
 * Concrete binding for a layout of twelve views with no bound expressions or variables. The
 * constructor maps slot 0 to the root ConstraintLayout and slots 1 to 11 to the views in
 * sViewsWithIds. It passes those views to OnboardingItemBase in that class's parameter order.
 * Later calls only track a single pending flag: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

public class OnboardingItemBinding extends OnboardingItemBase {

 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;

 static  {
  sIncludes = null;
  sViewsWithIds = new SparseIntArray();
  // Slot numbers for views found by id; slot 0 stays for the root, giving the size 12 passed to
  // mapBindings.
  sViewsWithIds.put(R.id.fl_item_number_container, 1);
  sViewsWithIds.put(R.id.cv_item_index, 2);
  sViewsWithIds.put(R.id.tv_index, 3);
  sViewsWithIds.put(R.id.img_tick, 4);
  sViewsWithIds.put(R.id.anim_tick, 5);
  sViewsWithIds.put(R.id.tv_title, 6);
  sViewsWithIds.put(R.id.expandable_description, 7);
  sViewsWithIds.put(R.id.onboardingThumbnailView, 8);
  sViewsWithIds.put(R.id.img_thumb_nail, 9);
  sViewsWithIds.put(R.id.overlay, 10);
  sViewsWithIds.put(R.id.play_btn, 11);
 }

 /**
  * -1 keeps hasPendingBindings true until the first executeBindings.
  */
 private long mDirtyFlags = -1L;

 @NonNull
 private final ConstraintLayout rootLayout;

 public OnboardingItemBinding(
     DataBindingComponent bindingComponent,
     @NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
   // Bit 0x1 is the only flag used here; any nonzero value counts as pending.
   mDirtyFlags = 1;
  }
  requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 @Override
 protected void executeBindings() {
  synchronized (this) {
   mDirtyFlags = 0;
  }
 }

 private OnboardingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Order follows OnboardingItemBase's parameters: the first argument is slot 5, the
  // LottieAnimationView, and the last is slot 6.
  super(bindingComponent, root, 0
      , (LottieAnimationView) bindings[5]
      , (ShapeableImageView) bindings[2]
      , (ExpandableLayout) bindings[7]
      , (FrameLayout) bindings[1]
      , (ImageView) bindings[9]
      , (AppCompatImageView) bindings[4]
      , (CardView) bindings[8]
      , (View) bindings[10]
      , (AppCompatImageView) bindings[11]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[6]
  );
  this.rootLayout = (ConstraintLayout) bindings[0];
  this.rootLayout.setTag(null);
  setRootTag(root);
  invalidateAll();
 }

    /**
     * Accepts any id and ignores the value, since nothing here reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
