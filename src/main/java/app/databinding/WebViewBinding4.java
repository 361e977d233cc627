/*
 * Binds a web view page layout, a web view and a progress bar under a ConstraintLayout root, to
 * the fields of its parent binding class, and keeps the root in a private field. The public
 * constructor gathers three slots with mapBindings, and the private one casts them into the
 * superclass, tags the root and requests a rebind. A single dirty-flag word, accessed under the
 * instance lock, tracks whether that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class WebViewBinding4 extends WebViewProgressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.web_view takes slot 1 and R.id.progress_bar slot 2, yet the superclass receives the
   * progress bar first.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public WebViewBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 covers slot 0, the root, and the two mapped ids at slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (WebView) bindings[1]
        );
    // The root comes from slot 0; its tag served mapBindings and is cleared once mapping ends.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Posts the rebind to a later frame, so repeated invalidations before that frame yield one
    // executeBindings call.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views depend on variables, so this only resets the flag and hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
