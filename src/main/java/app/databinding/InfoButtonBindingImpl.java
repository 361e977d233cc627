/*
 * Binds a small layout that holds a button and a text view, and turns taps on the button into a
 * connect call on a stored action. The constructor maps the views, creates one click listener with
 * source id 1 and requests a full rebind. The first executeBindings then attaches that listener to
 * the button. setInfo only stores the action, and the listener reads that stored action when the
 * tap happens.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.ConnectAction;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class InfoButtonBindingImpl extends CancelledInboxCardBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 of the bindings array holds the root and slot 1 holds the button, which is why
     * mapBindings is asked for three slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_info, 2);
    }

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public InfoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 1);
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
                // Bit 0x2 is the only flag executeBindings checks, so this bit is what gets the
                // click listener attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 162 is the variable id for info; any other id leaves everything unchanged and returns
        // false.
        if (162 == variableId) {
            setInfo((ConnectAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInfo(ConnectAction Info) {
        // No view shows info; the click callback reads handler at the moment of the click.
        this.handler = Info;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full invalidation; a change of info alone (bit 0x1) leaves
        // the button untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.mCallback10);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback10;

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_1) {
        // localize variables for thread safety
        // Info != null
        boolean infoJavaLangObjectNull = false;
        // Info
        ConnectAction info = handler;

        // A tap before any action was set, or after it was set to null, does nothing.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {
            info.connect();
        }
    }

}
