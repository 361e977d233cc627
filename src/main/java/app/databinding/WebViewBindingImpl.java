/*
 * Binds a layout whose root is a scroll view holding a card, a web view and a loading progress
 * bar. The views are found through an id-to-slot table and passed to the base class. There are no
 * variables: setVariable reports success for any id and stores nothing, and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class WebViewBindingImpl extends WebContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The table fills slots 1 to 3 and the root takes slot 0, which is why mapBindings is asked
     * for four slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView5, 1);
        sViewsWithIds.put(R.id.add_webview, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.ScrollView scrollRoot;

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the web view from slot 2, the card from
        // slot 1, then the progress bar from slot 3.
        super(bindingComponent, root, 0
            , (im.delight.android.webview.AdvancedWebView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
