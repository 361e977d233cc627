/*
 * Binds a constraint layout with a circular avatar, an upgrade text and a connect container; a tap
 * on the avatar calls connect on the current NotContactedState listener. The avatar's click
 * listener is a PositionClickListener built with this binding and position 1. executeBindings
 * attaches it when invalidateAll has set dirty bit 2. setListener only stores the listener and
 * marks bit 1, since onItemClick reads the inherited listener field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;

public class UpgradeConnectBinding2 extends RecentlyJoinedBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only slots 2 and 3 have id entries; slot 1, the avatar, and slot 0, the root, have none
     * here.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener avatarClickListener;
    private long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.tv_upgrade_to_connect, 2);
        VIEW_IDS.put(R.id.btnConnect_container, 3);
    }

    public UpgradeConnectBinding2(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setListener(NotContactedState notContactedState) {
        this.listener = notContactedState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position and view are ignored: any callback calls connect() when a listener is set and
        // does nothing when it is null.
        NotContactedState notContactedState = this.listener;
        boolean hasListener = false;
        if (notContactedState != null) {
            hasListener = true;
        }
        if (hasListener) {
            notContactedState.connect();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with the full-refresh bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copied and cleared under the lock, so a concurrent setListener marks a new pass
            // instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 2, so the first pass sets the avatar's click
        // listener; a pass after only setListener has flags 1 and leaves it as is.
        if ((flags & 2) != 0) {
            this.avatar.setOnClickListener(this.avatarClickListener);
        }
    }

    private UpgradeConnectBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent takes the avatar at 1, the connect container at 3, then the upgrade text at
        // 2.
        super(dataBindingComponent, view, 0, (CircleImageView) bindings[1], (CircleView) bindings[3], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.avatarClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 162 and casts the value to NotContactedState, so another type throws
        // ClassCastException; any other id returns false.
        if (162 == variableId) {
            setListener((NotContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
