/*
 * Concrete binding for a layout that includes a second layout,
 * layout_profile_pic_overlap_inverse_light, whose own binding is exposed as stateModel. It has no
 * expressions of its own; its work is keeping the included binding in step. Invalidation, pending
 * checks and execution are all forwarded to stateModel, and a change reported for stateModel marks
 * this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class MissingOutBinding extends MissingOutBase {

 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;

 static  {
  // Ten slots in all; the include sits inside the view at slot 0, the root container, and its
  // binding is stored in slot 1.
  sIncludes = new ViewDataBinding.IncludedLayouts(10);
  sIncludes.setIncludes(0
      , new String[] {"layout_profile_pic_overlap_inverse_light"}
      , new int[] {1}
      , new int[] {R.layout.layout_profile_pic_overlap_inverse_light});
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.iv_cancel, 2);
  sViewsWithIds.put(R.id.txtMissingOut, 3);
  sViewsWithIds.put(R.id.txtSeeProfiles, 4);
  sViewsWithIds.put(R.id.btnShowMoreMatches, 5);
  sViewsWithIds.put(R.id.txtNotNow, 6);
  sViewsWithIds.put(R.id.vDivider, 7);
  sViewsWithIds.put(R.id.lnrChangeLater, 8);
  sViewsWithIds.put(R.id.txtChangeLater, 9);
 }

 private long mDirtyFlags = -1L;

 public MissingOutBinding(
     DataBindingComponent bindingComponent,
     @NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   if (mDirtyFlags != 0) {
    return true;
   }
  }
  // Pending work in the included binding counts too, so a rebind is reported even when this
  // binding's own flags are clear.
  if (stateModel.hasPendingBindings()) {
   return true;
  }
  return false;
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   mDirtyFlags = 2;
  }
  // Invalidating the parent also invalidates the included layout, so both rebind together.
  this.stateModel.invalidateAll();
  requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // Local field 0 is the included ProfileBadgeBinding, the one observed field declared by the 1
  // passed to super.
  switch (localFieldId) {
   case 0 :
    return onItemChanged((ProfileBadgeBinding) object, fieldId);
  }
  return false;
 }

 // field id 0 means every property of the included binding changed
 private boolean onItemChanged(ProfileBadgeBinding item, int fieldId) {
  switch (fieldId) {
   case 0:  {
    synchronized (this) {
     // Bit 0x1 is kept apart from the 0x2 that invalidateAll sets; returning true tells the caller
     // a rebind is needed. Any other fieldId is ignored and returns false.
     mDirtyFlags |= 0x1L;
    }
    return true;
   }
  }
  return false;
 }


 @Override
 protected void executeBindings() {
  synchronized (this) {
   mDirtyFlags = 0;
  }
  // Own flags are cleared first; the included binding then runs whatever it has pending.
  ViewDataBinding.executeBindingsOn(this.stateModel);
 }

 private MissingOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 1
      , (MaterialButton) bindings[5]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[8]
      , (MaterialConstraintLayout) bindings[0]
      , (ProfileBadgeBinding) bindings[1]
      , (TextView) bindings[9]
      , (AppCompatTextView) bindings[3]
      , (TextView) bindings[6]
      , (AppCompatTextView) bindings[4]
      , (ImageView) bindings[7]
  );
  this.containerLayout.setTag(null);
  // Makes this binding the container of stateModel.
  setContainedBinding(this.stateModel);
  setRootTag(root);
  invalidateAll();
 }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
