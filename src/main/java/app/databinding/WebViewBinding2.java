/*
 * Binding for a LinearLayout root with an included toolbar, a web view and a loading bar. The
 * toolbar is a ToolbarBinding observed as local field 0, so a change in it sets bit 0x1 here.
 * hasPendingBindings, invalidateAll and executeBindings each act on this binding's flags first and
 * then on the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import im.delight.android.webview.AdvancedWebView;
import app.databinding.ToolbarBinding;

public class WebViewBinding2 extends WebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: the toolbar include sits inside slot 0 at index 1 and is inflated from
        // R.layout.toolbar, while the web view and the loading bar take slots 2 and 3 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_zalvara_live, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the toolbar; slot 1 arrives as a ToolbarBinding built by
        // mapBindings, not as a plain view.
        super(bindingComponent, root, 1, (android.widget.ProgressBar) bindings[3],
            (ToolbarBinding) bindings[1], (AdvancedWebView) bindings[2]);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers the toolbar as a child of this binding after the root's tag is cleared.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after this binding's own flags turn out to be 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 2 sets bit 0x2, one above the toolbar bit 0x1; the toolbar is also invalidated
                // before a single rebind is requested.
                mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; every other id returns false without touching the flags.
        if (localFieldId == 0) {
            return onChangeViewModelState((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included toolbar as changed when any of its fields changes.
    private boolean onChangeViewModelState(ToolbarBinding ViewModelState, int fieldId) {
        // Only fieldId 0 marks a change: flags of 0 become 1, so hasPendingBindings reports true;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the toolbar runs, and bit 0x1 is not consulted, so
        // executeBindingsOn always runs on the toolbar.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
