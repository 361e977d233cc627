/*
 * Wires a click handler onto the container of a connect-status view and forwards each click to the
 * current AccentColor's onAction. The constructor creates the listener once, and the first
 * executeBindings after invalidateAll attaches it. setAccentColor stores the value and requests a
 * rebind. The click path reads the field afresh each time, so a new accent colour takes effect
 * without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.ConnectAction;
import app.listeners.PositionClickListener;
import app.relationship.scene.AccentColor;

public class ConnectBinding2 extends BaseConnectStatusBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the container root; the two ids fill slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgConnect, 1);
        sViewsWithIds.put(R.id.lblConnect, 2);
    }

    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ConnectBinding2(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConnectBinding2(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2]
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        // Built with this binding as the callback and source id 1; onClick does not use the id.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the accentColor of the data to be bound
     */
    @Override
    public void setAccentColor( AccentColor data) {
        this.accentColor = data;
        synchronized(this) {
            // executeBindings tests only bit 0x4, so this bit leads to a pass that changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Sets the profileState of the data to be bound
     */
    @Override
    public void setProfileState( ConnectAction data)
    {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.status = data;
    }

    @Override
    public final void onClick(int sourceId, View view)
    {
        AccentColor accentColor = this.accentColor;
        // A click that arrives before any accent colour is set does nothing.
        boolean status = (accentColor != null);
        if(status)
        {
            accentColor.onAction();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the one bit executeBindings checks, so the listener is attached after every
            // full invalidation.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if((dirtyFlags & 0x4L) != 0L)
        {
            // On later invalidations this sets the same listener instance again, which leaves
            // behaviour unchanged.
            this.container.setOnClickListener(clickListener);
        }
    }
}
