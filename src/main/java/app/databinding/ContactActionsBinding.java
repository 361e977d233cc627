/*
 * Binds a row of three contact action buttons to a MemberContactedState. setMemberState stores the
 * state and schedules a rebind. The first full rebind attaches PositionClickListener instances
 * with positions 1, 2 and 3 to firstButton, secondButton and thirdButton. A click reaches
 * onItemClick, whose switch maps position 1 to onProfileClicked, 2 to proceed and 3 to
 * onUpgradeClicked, called on the state read at click time. The views in slots 4 to 8 are only
 * mapped and never bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

import com.gujaratishaadi.android.R;

public class ContactActionsBinding extends ContactedRemindBinding implements app.listeners.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 4);
        sViewsWithIds.put(R.id.view_background, 5);
        sViewsWithIds.put(R.id.btnWrite, 6);
        sViewsWithIds.put(R.id.btnCallConsultant, 7);
        sViewsWithIds.put(R.id.btnConnect, 8);
    }

    /**
     * The positions are write 3, call consultant 2 and cancel 1. Each position selects one case in
     * onItemClick.
     */
    private final android.view.View.OnClickListener mWriteListener;
    private final android.view.View.OnClickListener mCallConsultantListener;
    private final android.view.View.OnClickListener mCancelListener;

    /**
     * Bit 0x1 marks a new member state and 0x2 a full rebind. The -1 start keeps
     * hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ContactActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMemberState(MemberContactedState value) {
        this.memberState = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 162, the id that setVariable maps to this setter.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // For example, tapping secondButton carries position 2 and calls proceed. A position
        // outside 1 to 3 matches no case and does nothing. A null state turns every case into a
        // no-op.
        switch (position) {
            case 1:
                MemberContactedState state1 = this.memberState;
                boolean callbackArg_0 = state1 != null;
                if (callbackArg_0) {
                    state1.onProfileClicked();
                }
                break;

            case 2:
                MemberContactedState state2 = this.memberState;
                boolean callbackArg_1 = state2 != null;
                if (callbackArg_1) {
                    state2.proceed();
                }
                break;

            case 3:
                MemberContactedState state3 = this.memberState;
                boolean callbackArg_2 = state3 != null;
                if (callbackArg_2) {
                    state3.onUpgradeClicked();
                }
                break;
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
            // Sets only 0x2, the one bit executeBindings tests, which makes the next pass attach
            // all three listeners.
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

        // A state change (0x1) does not re-enter this branch. The listeners read memberState when
        // clicked, so they stay valid across state changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCancelListener);
            this.secondButton.setOnClickListener(mCallConsultantListener);
            this.thirdButton.setOnClickListener(mWriteListener);
        }
    }


    private ContactActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 8 come from the id table (btnWrite, btnCallConsultant, btnConnect) and are
        // passed as TextViews. Slots 1 to 3 are the Buttons that later receive the listeners.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.buttonRow.setTag(null);
        setRootTag(root);
        // All three are assigned before invalidateAll, so the first executeBindings attaches
        // existing listeners.
        mWriteListener = new app.listeners.PositionClickListener(this, 3);
        mCallConsultantListener = new app.listeners.PositionClickListener(this, 2);
        mCancelListener = new app.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false without storing anything. A wrong-typed value for id 162
        // throws ClassCastException at the cast.
        if (162 == variableId) {
            setMemberState((MemberContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
