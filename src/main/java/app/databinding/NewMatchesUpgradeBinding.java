/*
 * Binds an upgrade prompt whose button forwards clicks to an ActionListener. Preferences and an
 * action handler arrive through setVariable or the typed setters, which store them in inherited
 * fields and set dirty bits 0x1 and 0x2. The constructor creates one click callback, and
 * invalidateAll sets bit 0x8, so the first binding pass attaches that callback to the button. At
 * click time, onItemClick reads the current fields and, if a handler is set, calls it with an
 * upgrade action.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.core2.ActionListener;
import app.listeners.PositionClickListener;

public class NewMatchesUpgradeBinding extends ProfileActionsBinding2 implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The action button in slot 1 is not found by id here. It is located through its binding
        // tag, which is why the constructor clears its tag. The ids listed here therefore start at
        // slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mask_root, 2);
        sViewsWithIds.put(R.id.tv_new_matches_upgrade_msg, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A single listener is built in the constructor and reused for every click. It wraps this
     * binding as a PositionClickCallback with callback id 1.
     */
    private final android.view.View.OnClickListener mCallback2;
    // bit set of pending rebinds, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public NewMatchesUpgradeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the button at 1, and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewMatchesUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new PositionClickListener(this, 1);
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
                // Replaces the initial -1 with only bit 0x8, the click-listener binding. A full
                // invalidate therefore re-attaches the listener but leaves the variable bits 0x1
                // and 0x2 clear.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
    }

    @Override
    public void setPreferences(java.util.Map<String, java.lang.String> Preferences) {
        this.preferences = Preferences;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 16 is the same id that setVariable matches for preferences. The rebind that
        // follows sets only bit 0x1, which executeBindings does not act on. The new value still
        // takes effect because onItemClick reads the field at click time.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(ActionListener ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern as setPreferences, with bit 0x2 and property id 106.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during the
            // pass sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after invalidateAll. Setter calls alone never reach this
        // branch.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // Each field is read once into a local, so the null check and the call below use the same
        // handler instance.
        java.util.Map<String, java.lang.String> preferences = this.preferences;
        boolean actionHandlerJavaLangObjectNull = false;
        ActionListener actionHandler = this.actionHandler;
        java.util.List<java.lang.String> items = this.items;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        // With no handler set, a click does nothing.
        if (actionHandlerJavaLangObjectNull) {


            // The label string is resolved from the button's resources at click time. The
            // inherited items field is passed as it stands.
            actionHandler.onOptionAction("upgrade", preferences, items, true, actionButton.getResources().getString(R.string.btn_view_plans_tracking));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is preferences and 106 is the action handler, the same ids used with
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (16 == variableId) {
            setPreferences((java.util.Map<String, java.lang.String>) variable);
        }
        else if (106 == variableId) {
            setActionHandler((ActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
