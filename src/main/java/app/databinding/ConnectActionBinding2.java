/*
 * Binds a layout with two variables. connected decides whether the secondary button is shown, and
 * state receives the button's click. Each setter stores its value, sets its dirty bit, notifies
 * observers and schedules a rebind. executeBindings takes a copy of the bits and clears them under
 * the lock, then updates the button. Clicks pass through a ClickListener built with source id 1
 * back into onClick here, which cancels the current state when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.ProfileAction;
import app.databinding.ClickListener;

public class ConnectActionBinding2 extends NotContactedAlneLixBinding4 implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_super_connect, 2);
        sViewsWithIds.put(R.id.btn_send_message, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Built once in the constructor. It is attached to the button only on a full invalidation.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 means connected changed, 0x2 means state changed, and 0x4 means a full
     * invalidation. All bits are set until invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1L;

    public ConnectActionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, a view found by its layout tag at 1, and the two id-mapped
        // buttons at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConnectActionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
        );
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first pass, which is the pass that attaches
        // it to the button.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setConnected(Boolean connected) {
        this.connected = connected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setState(ProfileAction state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the same lock means a setter running during a pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean connected = this.connected;
        int connectedViewVisibleViewGone = 0;

        // The mask 0x5 covers a connected change or a full invalidation. safeUnbox maps a null
        // connected to false, so null hides the button. Example: setConnected(true) sets 0x1, and
        // 0x1 & 0x5 is non-zero, so the button becomes VISIBLE. The listener step below is skipped
        // because 0x4 is clear.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean connectedUnboxed = ViewDataBinding.safeUnbox(connected);
            if (connectedUnboxed)
                dirtyFlags |= 0x10L;
            else
                dirtyFlags |= 0x8L;
            connectedViewVisibleViewGone = connectedUnboxed ? View.VISIBLE : View.GONE;
        }
        // Only a full invalidation reattaches the listener. Later setter calls leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.secondaryButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.secondaryButton.setVisibility(connectedViewVisibleViewGone);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Reads the field once so that the null check and the cancel call use the same reference.
        ProfileAction stateRoot = this.state;

        boolean stateRootJavaLangObjectNull = (stateRoot) != (null);
        if (stateRootJavaLangObjectNull) {


            stateRoot.cancel();
        }
    }

}
