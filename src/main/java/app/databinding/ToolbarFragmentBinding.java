/*
 * Concrete binding for a layout of seven views rooted in a LinearLayout, with no bound expressions
 * or variables. The constructor maps the tree through sViewsWithIds and passes the six id'd views,
 * among them a Toolbar, a RecyclerView and a FragmentContainerView, to ToolbarFragmentBase.
 * invalidateAll sets a pending flag that executeBindings simply clears.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class ToolbarFragmentBinding extends ToolbarFragmentBase {

 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;

 static  {
  sIncludes = null;
  sViewsWithIds = new SparseIntArray();
  // Slots 1 to 6 are for views found by id; slot 0 is the root, so mapBindings gets size 7.
  sViewsWithIds.put(R.id.toolbar, 1);
  sViewsWithIds.put(R.id.ic_back, 2);
  sViewsWithIds.put(R.id.logo, 3);
  sViewsWithIds.put(R.id.root_container, 4);
  sViewsWithIds.put(R.id.list_content, 5);
  sViewsWithIds.put(R.id.toolbar_shadow, 6);
 }

 /**
  * Starts at -1 so the binding reports pending work until its first executeBindings.
  */
 private long mDirtyFlags = -1L;

 @NonNull
 private final LinearLayout rootLayout;

 public ToolbarFragmentBinding(
     DataBindingComponent bindingComponent,
     @NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

 private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Arguments go in the base's parameter order: slot 2 (ic_back) first and slot 6 (toolbar_shadow)
  // last.
  super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (RecyclerView) bindings[5]
      , (ImageView) bindings[3]
      , (FragmentContainerView) bindings[4]
      , (Toolbar) bindings[1]
      , (View) bindings[6]
  );
  this.rootLayout = (LinearLayout) bindings[0];
  this.rootLayout.setTag(null);
  setRootTag(root);
  invalidateAll();
 }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
