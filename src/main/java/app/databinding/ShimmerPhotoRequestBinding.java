/*
 * Binds a shimmer loading placeholder for a photo request card and picks the image placeholder
 * from the Selected variable. Views land in nine slots, with the shimmer root at 0, the image view
 * at 1 and seven id-mapped views at 2 to 8. setSelected (reached directly or through setVariable)
 * records the value and raises bit 0x1, invalidateAll raises bit 0x2, and executeBindings reloads
 * the drawable whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.membership.ui.ImageBindingKt;
import androidx.appcompat.content.res.AppCompatResources;

public class ShimmerPhotoRequestBinding extends ProfileMiniCardLoaderBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_photo_request, 2);
    sViewsWithIds.put(R.id.lblName, 3);
    sViewsWithIds.put(R.id.lblDetails1, 4);
    sViewsWithIds.put(R.id.lblDetails2, 5);
    sViewsWithIds.put(R.id.lblDetails3, 6);
    sViewsWithIds.put(R.id.ctaView, 7);
    sViewsWithIds.put(R.id.fl_container_mask, 8);
  }
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  public ShimmerPhotoRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 for the shimmer root, 1 for the image view located by its tag, and 2 to 8 from
    // the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ShimmerPhotoRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[3]
        );
    // imageView is the superclass field filled from slot 1; its tag is cleared after lookup.
    this.imageView.setTag(null);
    this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 rather than 0x1, yet executeBindings tests both with the 0x3 mask, so a full
        // invalidation also reloads the placeholder.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setSelected(@Nullable Boolean Selected) {
    // The value is stored before the flag is raised, so the rebind that follows reads the new
    // value.
    this.mSelected = Selected;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property id 101 changed, then schedules a rebind.
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 101 is handled; any other id returns false, so the caller learns the variable does
    // not belong to this layout.
    if (101 == variableId) {
      setSelected((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads the current value once, so the whole pass works from one snapshot.
    java.lang.Boolean selected = mSelected;
    android.graphics.drawable.Drawable androidDrawableDrawable = null;
    android.content.Context imageViewContextImageViewAndroidDrawableWrapped_ic_female_round_placeholderImageViewAndroidDrawableWrapped_ic_male_round_placeholder = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null Selected skips unboxing and leaves the flag false, so null selects the same
        // drawable as false.
        if (selected != null) {
            androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // female placeholder when selected, male placeholder otherwise
        imageViewContextImageViewAndroidDrawableWrapped_ic_female_round_placeholderImageViewAndroidDrawableWrapped_ic_male_round_placeholder = androidxDatabindingViewDataBindingSafeUnboxSelected ? imageView.getContext() : imageView.getContext();
        // Example: after setSelected(true), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // flag unboxes to true and wrapped_ic_female_round_placeholder is loaded through
        // AppCompatResources; after setSelected(false) or null, wrapped_ic_male_round_placeholder
        // is loaded.
        androidDrawableDrawable = AppCompatResources.getDrawable(imageViewContextImageViewAndroidDrawableWrapped_ic_female_round_placeholderImageViewAndroidDrawableWrapped_ic_male_round_placeholder, androidxDatabindingViewDataBindingSafeUnboxSelected ? R.drawable.wrapped_ic_female_round_placeholder : R.drawable.wrapped_ic_male_round_placeholder);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same 0x3 test as the lookup, so it runs only in a pass that has just
            // resolved the drawable.
            ImageBindingKt.setNullableDrawable(this.imageView, androidDrawableDrawable);
    }
  }
  // dirty flag: 0x1 selected changed, 0x2 full rebind, 0x4/0x8 placeholder branch
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
