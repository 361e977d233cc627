package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

/**
 * Binding whose button click is forwarded through PositionClickListener to onItemClick. That in
 * turn calls connect on the view model.
 */
public class ActionButtonBinding4 extends ActionButtonBase implements PositionClickListener.PositionClickCallback {

 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;

 static  {
  sIncludes = null;
  sViewsWithIds = new SparseIntArray();
  // Only the text views have id entries. Slot 1, the button, is found by its binding tag because
  // it carries a binding expression.
  sViewsWithIds.put(R.id.textView37, 2);
  sViewsWithIds.put(R.id.textView39, 3);
 }

 private long mDirtyFlags = -1L;

 @NonNull
 private final ConstraintLayout rootLayout;

 public ActionButtonBinding4(
     DataBindingComponent bindingComponent,
     @NonNull View root) {
  // 4 slots: root, button, and the two text views.
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
   // 0x2 marks a full invalidation. It is the only bit executeBindings checks.
   mDirtyFlags = 2;
  }
  requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 @Override
 protected void executeBindings() {
  long dirtyFlags = 0;
  synchronized (this) {
   dirtyFlags = mDirtyFlags;
   mDirtyFlags = 0;
  }
  // the click listener is bound only on a full invalidation
  if ((dirtyFlags & 0x2L) != 0) {
   this.primaryButton.setOnClickListener(android_view_View_OnClickListener);
  }
 }

 @Override
 public final void onItemClick(
     int viewId,
     android.view.View callbackArg_0)  {
  // localize variables for thread safety
  NotContactedState viewModel = mViewModel;
  // viewModel != null
  boolean viewModelJavaLangObjectNull = false;


  // mViewModel is read once into a local, so a setter running on another thread cannot null it
  // between the check and the call. With no model set, a click does nothing.
  viewModelJavaLangObjectNull = (viewModel) != (null);
  if (viewModelJavaLangObjectNull) {


   viewModel.connect();
  }
 }

 private final android.view.View.OnClickListener android_view_View_OnClickListener;

 private ActionButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0
      , (Button) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
  );
  this.primaryButton.setTag(null);
  this.rootLayout = (ConstraintLayout) bindings[0];
  this.rootLayout.setTag(null);
  setRootTag(root);
  // The 1 comes back as viewId in onItemClick. The listener is created before invalidateAll, so
  // it exists when the first rebind attaches it.
  android_view_View_OnClickListener = new PositionClickListener(this, 1);
  invalidateAll();
 }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
