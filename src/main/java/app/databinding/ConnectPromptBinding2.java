/*
 * Binds a connect prompt layout whose one variable is a NotContactedState. setVariable with id 162
 * forwards to setData, which stores the state, marks bit 0x1 and schedules a rebind. On a full
 * rebind, executeBindings attaches a single PositionClickListener to the button in slot 1. A click
 * reaches onItemClick, which reads mData at that moment and calls connect on it. Replacing the
 * state later therefore needs no re-attachment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;

public class ConnectPromptBinding2 extends LayoutMemberIgnoredBinding implements app.listeners.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView31, 2);
        sViewsWithIds.put(R.id.textView40, 3);
        sViewsWithIds.put(R.id.button14, 4);
        sViewsWithIds.put(R.id.button15, 5);
        sViewsWithIds.put(R.id.button16, 6);
    }

    /**
     * Built once with position 1. Clicks on the bound button are routed to onItemClick on this
     * binding.
     */
    private final android.view.View.OnClickListener mConnectListener;

    /**
     * Bit 0x1 means the data changed and 0x2 means a full rebind. The -1 start keeps
     * hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConnectPromptBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(NotContactedState value) {
        this.mData = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 162, the same id that setVariable accepts for this
        // setter.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is not read because only one listener exists. With no data set, the click
        // does nothing.
        NotContactedState callback = this.mData;

        boolean callbackArg_0 = callback != null;
        if (callbackArg_0) {
            callback.connect();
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
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit is tested. Setting data (0x1) changes no view, because the
        // listener reads mData only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fourthButton.setOnClickListener(mConnectListener);
        }
    }


    private ConnectPromptBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 1 has no entry in the id table. It becomes the superclass's fourthButton, whose tag
        // is cleared here after mapping.
        this.fourthButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first executeBindings attaches a listener that
        // already exists.
        mConnectListener = new app.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the state untouched and returns false. A value of the wrong type for
        // id 162 throws ClassCastException at the cast.
        if (162 == variableId) {
            setData((NotContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
