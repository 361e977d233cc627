/*
 * Concrete binding that drives three views from state held in PhotoRequestBase. The Boolean
 * mEnabled chooses the icon drawable and mLabel sets the message text. The action button's click
 * goes through a PositionClickListener back to onItemClick, which asks mActionState to act on
 * "requestPhoto". executeBindings takes and clears mDirtyFlags under the lock, then updates only
 * the views whose bits are set. invalidateAll sets bit 0x8, which every update checks, so a full
 * rebind refreshes all three.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;
import app.listeners.PositionClickListener;
import app.membership.ui.ImageBindingKt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class PhotoRequestBinding3 extends PhotoRequestBase implements PositionClickListener.PositionClickCallback {

 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;

 static  {
  sIncludes = null;
  sViewsWithIds = new SparseIntArray();
  // Only the guideline is found by id; slots 0 to 3 are the root, icon, message text and button,
  // whose tags the constructor clears.
  sViewsWithIds.put(R.id.guideline16, 4);
 }

 private long mDirtyFlags = -1L;

 public PhotoRequestBinding3(
     DataBindingComponent bindingComponent,
     @NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
   mDirtyFlags = 8;
  }
  requestRebind();
 }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // Returns false for every id, so variables cannot be set by id here; the views read the
  // inherited fields instead.
  return false;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 @Override
 protected void executeBindings() {
  long dirtyFlags = 0;
  synchronized (this) {
   // Copy and reset under the lock so a change arriving during this run sets fresh bits instead of
   // being wiped.
   dirtyFlags = mDirtyFlags;
   mDirtyFlags = 0;
  }
  Boolean enabled = mEnabled;
  // enabled
  boolean enabled1 = false;
  // iconView.getContext
  Context iconViewContext = null;
  // label
  String label = mLabel;
  // iconView.setImageDrawable
  Drawable iconViewAndroidxAppcompatContentResColorConstructR_drawable_wrapped_ic_male_round_placeholderIconViewAndroidxAppcompatContentResColorConstructR_drawable_wrapped_ic_female_round_placeholder = null;

  // Mask 0x9 is bit 0x1 plus the full-rebind bit 0x8: after invalidateAll, 8 & 9 = 8 and the icon
  // is recomputed; with only 0x2 set, 2 & 9 = 0 and it is skipped. safeUnbox turns a null mEnabled
  // into false, which picks the female placeholder.
  if ((dirtyFlags & 0x9L) != 0) {



   // ViewDataBinding.safeUnbox(enabled)
   enabled1 = ViewDataBinding.safeUnbox(enabled);
   if((dirtyFlags & 0x9L) != 0) {
    if(enabled1) {
     dirtyFlags |= 0x20L;
    }
    else {
     dirtyFlags |= 0x10L;
    }
   }


   // enabled ? @drawable/wrapped_ic_male_round_placeholder : @drawable/wrapped_ic_female_round_placeholder
   iconViewAndroidxAppcompatContentResColorConstructR_drawable_wrapped_ic_male_round_placeholderIconViewAndroidxAppcompatContentResColorConstructR_drawable_wrapped_ic_female_round_placeholder = enabled1
     ? AppCompatResources.getDrawable(iconViewContext = iconView.getContext(), R.drawable.wrapped_ic_male_round_placeholder)
     : AppCompatResources.getDrawable(iconViewContext = iconView.getContext(), R.drawable.wrapped_ic_female_round_placeholder);
  }
  // Only a full rebind attaches the listener; it is created once in the constructor and never
  // replaced.
  if ((dirtyFlags & 0x8L) != 0) {
   this.actionButton.setOnClickListener(android_view_View_OnClickListener);
  }
  if ((dirtyFlags & 0x9L) != 0) {
   ImageBindingKt.setNullableDrawable(this.iconView, iconViewAndroidxAppcompatContentResColorConstructR_drawable_wrapped_ic_male_round_placeholderIconViewAndroidxAppcompatContentResColorConstructR_drawable_wrapped_ic_female_round_placeholder);
  }
  // Mask 0xa is bit 0x2 plus 0x8, so the text is set after invalidateAll or when only bit 0x2 is
  // set.
  if ((dirtyFlags & 0xaL) != 0) {
   TextViewBindingAdapter.setText(this.messageText, label);
  }
 }

 @Override
 public final void onItemClick(
     int viewId,
     android.view.View callbackArg_0)  {
  // localize variables for thread safety
  ActionListener actionState = mActionState;
  // actionState != null
  boolean actionStateJavaLangObjectNull = false;


  actionStateJavaLangObjectNull = (actionState) != (null);
  // A null action state makes the click a no-op; otherwise the fixed key "requestPhoto" is passed,
  // whatever viewId the listener reports.
  if (actionStateJavaLangObjectNull) {


   actionState.onActionOnly("requestPhoto");
  }
 }

 private final android.view.View.OnClickListener android_view_View_OnClickListener;

 private PhotoRequestBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0
      , (Button) bindings[3]
      , (Guideline) bindings[4]
      , (ImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[2]
  );
  this.actionButton.setTag(null);
  this.iconView.setTag(null);
  this.containerLayout.setTag(null);
  this.messageText.setTag(null);
  setRootTag(root);
  // The 1 returns as viewId in onItemClick, which ignores it; the listener must exist before
  // invalidateAll so the first rebind can attach it.
  android_view_View_OnClickListener = new PositionClickListener(this, 1);
  invalidateAll();
 }

}
