/*
 * Binds a profile card layout to the many view fields of ProfileCardBinding13 and owns an included
 * photo status request layout with its own binding. mapBindings fills 22 slots: the root
 * FrameLayout at 0, the frame hosting the include at 1, the included binding at 2 and 19 id-mapped
 * views at 3 to 21. This binding has no expressions of its own, so its work is passing
 * invalidation, pending checks and execution on to the included binding. The constructor ends with
 * invalidateAll, so both bindings start dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileCardBinding16 extends ProfileCardBinding13 {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized to the 22 binding slots; only slot 1 declares an include.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    // Tells mapBindings that the view in slot 1 contains the profile_page_photo_status_request
    // layout and that its binding goes into slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"profile_page_photo_status_request"},
            new int[] {2},
            new int[] {com.gujaratishaadi.android.R.layout.profile_page_photo_status_request});
        // These views are found by id rather than by layout tag; their slots 3 to 21 continue
        // after the include's slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.bold_listing_tag, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_membership_tag, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.parentCard, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_profile_photo, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.menu_container, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.show_astro, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.show_album, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_profile_options, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.super_connect_badge, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.vip_profile_badge, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_other_messages, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_name, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.verification_badge, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_profile_age_height_profession, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_community_and_location, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_chat_presence, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_you_and_her, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_free_access, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_loader, 21);
    }
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  private final ProfilePhotoStatusRequestBinding photoStatusBinding;

  public ProfileCardBinding16(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 22 must equal the highest slot plus one, or the lookup for slot 21 would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ProfileCardBinding16(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order; swapping two
    // slots of different view types fails with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.CheckBox) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (android.widget.ProgressBar) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The include's slot holds a binding object rather than a view, so it is cast to
    // ProfilePhotoStatusRequestBinding.
    this.photoStatusBinding = (ProfilePhotoStatusRequestBinding) bindings[2];
    // Records this binding as the container of the included one.
    setContainedBinding(this.photoStatusBinding);
    // photoStatusContainer is the superclass field filled from slot 1; its tag is cleared once the
    // view has been located.
    this.photoStatusContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Marks the included binding dirty too; without this it would keep its old values after a full
    // invalidation of the card.
    photoStatusBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this one, even when this
    // binding's own flags are clear.
    if (photoStatusBinding.hasPendingBindings()) {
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings during this pass, so a single
    // executePendingBindings call updates both.
    executeBindingsOn(photoStatusBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
