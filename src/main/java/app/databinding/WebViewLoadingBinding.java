/*
 * Toggles between a ProgressBar and a WebView according to a ViewState's getLoading value, for an
 * already inflated layout that also holds a SwipeRefreshLayout. setListener, or setVariable with
 * id 147, stores the state, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then reads getLoading once and sets both visibilities in the same pass, so
 * exactly one of the two views is visible afterwards.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.idverification.ViewState;

import com.gujaratishaadi.android.R;

public class WebViewLoadingBinding extends WebViewBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the SwipeRefreshLayout is mapped by id, to slot 3. Slots 0 to 2 hold the root, the
        // progress bar and the web view.
        sViewsWithIds.put(R.id.swipeContainer, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public WebViewLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            , (WebView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2, since field initializers ran right
        // after super returned. The first pass therefore applies the listener's state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setListener(ViewState Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks a listener change and is kept apart from the 0x2 bit that
            // invalidateAll sets. executeBindings acts when either bit is set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 147, the same id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewState listener = this.mListener;
        boolean listenerLoading = false;
        int loadingViewVisibility = 0;
        int webViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves listenerLoading false, so the web view is shown and the
            // progress bar hidden.
            if (listener != null) {
                // read listener.loading
                listenerLoading = listener.getLoading();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(listenerLoading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        // the progress bar shows while loading, the web view otherwise
        loadingViewVisibility = (listenerLoading) ? View.VISIBLE : View.GONE;
        // When getLoading is true, this yields webView GONE and progressBar VISIBLE. GONE also
        // removes the view from layout, unlike INVISIBLE.
        webViewVisibility = (listenerLoading) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(loadingViewVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setListener((ViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
