/*
 * Binds a single button in the connect prompt layout to a NotContactedState action. The
 * constructor builds one PositionClickListener that calls back into onItemClick with id 1.
 * executeBindings installs that listener on the button after an invalidateAll, and a tap reads the
 * current connectAction and calls connect on it. setConnectAction stores the action, marks bit 1
 * dirty and schedules a rebind, and setVariable routes variable id 162 to it. Bit 2 marks a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gujaratishaadi.android.R;
import androidx.databinding.DataBindingComponent;
import app.listeners.PositionClickListener;
import app.actions.NotContactedState;

public class ConnectPromptBindingImpl extends BaseDataBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused. It forwards clicks to onItemClick with the id 1.
     */
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only textView31 has an id entry. The button at slot 1 is not in this table; like the
        // root, it has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.textView31, 2);
        sIncludes = null;
    }

    public ConnectPromptBindingImpl(DataBindingComponent component, @NonNull View root) {
        // Three slots: the root, the button and textView31.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ConnectPromptBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (Button) objs[1], (TextView) objs[2]);
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        this.mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit that executeBindings checks before attaching the click
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setConnectAction(NotContactedState connectAction) {
        this.connectAction = connectAction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 162 is the same id that setVariable accepts, so observers of that property are told the
        // action changed.
        notifyPropertyChanged(162);
        // The listener reads connectAction only when a tap happens, so a new action takes effect
        // without attaching the listener again.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (162 == variableId) {
            setConnectAction((NotContactedState) variable);
        }
        else {
            // Any other id is left unhandled and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: right after construction the flags are 2, so the listener is set. A later
        // setConnectAction alone leaves the flags at 1, and the listener already on the button is
        // kept.
        if ((dirtyFlags & 2) != 0) {

            this.button.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field once into a local, so the null check and the connect call use the same
        // object. With no action set, a tap does nothing.
        NotContactedState notContactedState = this.connectAction;
        boolean androidxDatabindingViewDataBindingSafeUnboxconnectActionJavaLangObjectNull =
            (notContactedState != null) ? true : false;
        if (androidxDatabindingViewDataBindingSafeUnboxconnectActionJavaLangObjectNull) {
            notContactedState.connect();
        }
    }

}
