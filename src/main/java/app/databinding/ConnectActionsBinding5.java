/*
 * Binds a layout whose one live button calls connect() on the current ignored-state object, if one
 * is set. The constructor creates a single PositionClickListener, and the first binding pass puts
 * it on viewButton. The state is read only when the button is clicked, so assigning a new state
 * raises dirty bit 1 but changes no views. A full invalidate (bit 2) is the only case in which
 * executeBindings does any work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ConnectActionsBinding5 extends PremiumIgnoredBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView31, 2);
        sViewsWithIds.put(R.id.textView40, 3);
        sViewsWithIds.put(R.id.button14, 4);
        sViewsWithIds.put(R.id.button15, 5);
        sViewsWithIds.put(R.id.button16, 6);
    }

    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ConnectActionsBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the tagged button and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConnectActionsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[1],
            (TextView) bindings[2], (TextView) bindings[3]);
        // Once the view is mapped, its binding tag is no longer needed.
        viewButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Created once; clicks on viewButton end in onItemClick below.
        mCallback29 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setIgnoredState(@Nullable NotContactedPremiumState ignoredState) {
        this.ignoredState = ignoredState;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        // Uses variable id 162, which setVariable maps back to this setter.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // A local copy keeps the null check and the connect() call on the same object; a click
        // with no state does nothing.
        NotContactedPremiumState notContactedPremiumState = ignoredState;
        boolean ignoredStateNotNull = (notContactedPremiumState != null);
        if (ignoredStateNotNull) {
            notContactedPremiumState.connect();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != (long) 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, since bit 2 alone re-runs everything executeBindings
            // does.
            mDirtyFlags = (long) 2;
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
            // Snapshot and reset under the lock, so no bit raised by a concurrent setter is lost
            // between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = (long) 0;
        }
        if ((dirtyFlags & (long) 2) != (long) 0) {
            // Runs only after a full invalidate, as the listener itself never changes.
            viewButton.setOnClickListener(mCallback29);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (162 == variableId) {
            // Any other id falls through to false.
            setIgnoredState((NotContactedPremiumState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
