/*
 * Concrete binding for a LinearLayout root that holds an included toolbar layout and a WebView,
 * built on WebContentBinding2. includes tells mapBindings to bind the tagged include as its own
 * binding in slot 1, and viewIds puts the WebView in slot 2. The included binding is tracked as
 * local field 0, so its changes set bit 0x1 here. Pending state, invalidation and execution are
 * each forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import toolbar.ToolbarBinding2;

public class WebViewBinding5 extends WebContentBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  static {
    // Three slots for the whole tree; setIncludes(0, ...) says the root (slot 0) holds an include
    // tagged toolbar, whose binding from the toolbar layout goes in slot 1.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0
            ,new String[]{"toolbar"}
            ,new int[]{1}
            ,new int[]{R.layout.toolbar});
  }
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.gujaratishaadi.android.R.id.webview, 2);
  }

  // views
  @NonNull
  private final LinearLayout toolbarContainer;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public WebViewBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private WebViewBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // localFieldCount 1 reserves one observed field, the included binding, which onFieldChange
    // sees as id 0.
    super(bindingComponent, root, 1
      ,(ToolbarBinding2) bindings[1]
        ,(android.webkit.WebView) bindings[2]
        );
    this.toolbarContainer = (android.widget.LinearLayout) bindings[0];
    this.toolbarContainer.setTag(null);

    // Links the included binding to this one so that its rebind requests go through this parent.
    setContainedBinding(contentState);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Checked outside the lock, since the child keeps its own flags and lock.
    if (contentState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
      contentState.invalidateAll();
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markDirty((ToolbarBinding2) object, fieldId);
    }
    return false;
  }
  private boolean markDirty(ToolbarBinding2 ToolbarBindingparam0, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the catch-all id meaning every property changed; other ids are ignored and
      // return false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings now, within this pass.
    executeBindingsOn(contentState);
  }
  /* flag mapping
        flag 0 (0x1L): contentState
        flag 1 (0x2L): null
    flag mapping end*/
}
