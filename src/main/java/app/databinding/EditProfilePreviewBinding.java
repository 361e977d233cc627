/*
 * Binds the profile preview screen: a linear root that holds an included toolbar, a text view, a
 * swipe-refresh container and a web view. INCLUDES tells mapBindings to bind the toolbar include
 * at slot 1, while VIEW_IDS places the other three views at slots 2 to 4. The included binding is
 * registered as contained, so invalidation, pending checks and execution are all forwarded to it.
 * Changes it reports set bit 0 of dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.databinding.ToolbarBinding;

public class EditProfilePreviewBinding extends SwipeRefreshWebBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static  {
    // Size 5 matches the binding array. setIncludes index 0 means the include sits inside the root
    // (slot 0), and it is given slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.txt_profile_preview, 2);
    VIEW_IDS.put(R.id.swipe_container, 3);
    VIEW_IDS.put(R.id.wv_edit_profile, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // bit 0: included toolbar changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  public EditProfilePreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  /**
   * Receives the field id from onFieldChange. Id 0 sets bit 0 and returns true so a rebind
   * follows. Any other id is ignored and returns false.
   */
  private boolean onToolbarChanged(ToolbarBinding Toolbar, int localFieldId) {
    switch (localFieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      default:
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The root's own flags may be clear while the contained binding still has pending work, so the
    // contained binding is checked too.
    if (refreshState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (value 2), the full-rebind bit. It then invalidates the contained
        // binding, so both are rebound.
        dirtyFlags = 2;
    }
    refreshState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: 
        return onToolbarChanged((ToolbarBinding) object, fieldId);
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // executeBindingsOn brings the contained binding up to date in the same pass as this one.
    executeBindingsOn(refreshState);
  }
  private EditProfilePreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included binding, which is the case
    // that onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.webkit.WebView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Must run after super has set refreshState. It makes this binding the parent of refreshState,
    // so rebinding the parent drives it.
    setContainedBinding(this.refreshState);
    setRootTag(root);
    invalidateAll();
  }

}
