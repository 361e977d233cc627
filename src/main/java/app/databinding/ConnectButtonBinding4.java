/*
 * Binds a connect button row. Its root LinearLayout gets a click listener that routes back into
 * onClick, and onClick calls onAction on the AccentColor held in the inherited imageLoader field
 * when one is set. The listener is created once in the constructor. It is attached during the
 * first executeBindings, which is triggered by invalidateAll setting bit 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.relationship.scene.AccentColor;

import com.gujaratishaadi.android.R;

public class ConnectButtonBinding4 extends ImageTextRowBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgConnect, 1);
        sViewsWithIds.put(R.id.lblConnect, 2);
    }

    /**
     * Built once with id 1 and final, so every click on the container reaches onClick on this
     * binding.
     */
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bit 0x4 is the full-rebind bit and the only one executeBindings tests. The -1 start keeps
     * hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ConnectButtonBinding4(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int position, View view) {
        AccentColor clicker = this.imageLoader;

        boolean callbackArg_0 = clicker != null;
        if (callbackArg_0) {
            clicker.onAction();
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while the views
            // are being bound sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets this bit, so the listener is attached once after construction or
        // a full invalidate, not on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback);
        }
    }


    private ConnectButtonBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the container's tag after mapping before the binding is stored on the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first bind, so the listener already exists
        // when executeBindings attaches it.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

}
