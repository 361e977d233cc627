/*
 * Concrete binding for a help screen whose root ConstraintLayout holds a web view, a loading bar,
 * a back icon, a bubble view and a view stub for a small chat layout. The constructor maps six
 * view slots into an array and hands the typed entries to the LiveHelpBinding constructor. It then
 * links the stub's proxy back to this binding and schedules a first rebind. With no variables,
 * executeBindings only clears the dirty flag and forwards a pending bind to whatever layout the
 * stub has inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gujaratishaadi.android.R;

public class FenteRioHelpBinding2 extends LiveHelpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; the root takes slot 0, so slots 1 to 5
    // here make up the six slots mapBindings is asked for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wv_zalvara_live, 1);
    sViewsWithIds.put(R.id.pb_loading, 2);
    sViewsWithIds.put(R.id.ic_back, 3);
    sViewsWithIds.put(R.id.view_stub_chat_small, 4);
    sViewsWithIds.put(R.id.count, 5);
  }

  @NonNull
  private final ConstraintLayout mContainer;

  /**
   * Starts with every bit set, until invalidateAll in the constructor narrows it to the single
   * bit.
   */
  private long mDirtyFlags = -1L;

  public FenteRioHelpBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private FenteRioHelpBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Casts are positional and must match sViewsWithIds: slot 5 is the bubble, 3 the back icon, 2
    // the progress bar, 4 the view stub wrapped in a ViewStubProxy, and 1 the web view.
    super(bindingComponent, view, 0
        ,(com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioBubble) bindings[5]
        ,(android.widget.ImageView) bindings[3]
        ,(android.widget.ProgressBar) bindings[2]
        ,new ViewStubProxy((android.view.ViewStub) bindings[4])
        ,(im.delight.android.webview.AdvancedWebView) bindings[1]
        );
    this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read on the root.
    this.mContainer.setTag(null);
    // Lets the stub, once inflated, make its own binding a child of this one; before that,
    // includedLayout.getBinding() returns null.
    includedLayout.setContainingBinding(this);
    setRootTag(view);
    // Sets the one dirty bit and asks for a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    this.requestRebind();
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
    // Skips the nested bind while the ViewStub has not been inflated and getBinding() is still
    // null.
    if (this.includedLayout.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(this.includedLayout.getBinding());
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
