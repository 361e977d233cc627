/*
 * Ties a contact call-to-action card to three action objects: a CallAction, a Reportable and an
 * Unblockable. Each setter stores its object, sets a dirty bit and requests a rebind.
 * executeBindings attaches three PositionClickListener instances, but only when the
 * full-invalidate bit 0x8 is set. A click comes back through onClick with that listener's numeric
 * id, and the matching handler reads the current field and calls call(), react() or unblock() if
 * the field is non-null. Handlers read the fields at click time, so an object set later is used
 * without reattaching any listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ContactCtaBinding5 extends InboxCardWhatsappCtaBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array. Slots 0 to 3 are not listed;
        // mapBindings fills them from the layout's own binding tags, and the constructor clears
        // those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_view_contact, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tv_whatsapp, 6);
        sViewsWithIds.put(R.id.ctaWhatsapp, 7);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    public ContactCtaBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, so every index used below must lie in 0..7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactCtaBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings read, so the views no longer carry binding
        // markers.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 2 is kept only in this class and not in the superclass; it is the button wired to
        // unblock().
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 3);
        // Sets bit 0x8, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending variable bits are dropped and only 0x8
                // remains. Nothing is lost, because executeBindings tests only 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 22 for the group model, 28 for the user model and 164 for the action model.
        // A value of the wrong type throws ClassCastException from the cast.
        if (22 == variableId) {
            setGroupViewModel((CallAction) variable);
        }
        else if (28 == variableId) {
            setUserViewModel((Reportable) variable);
        }
        else if (164 == variableId) {
            setActionViewModel((Unblockable) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupViewModel(@Nullable CallAction GroupViewModel) {
        // The field is written before the flag, so a handler or rebind that runs afterwards sees
        // the new object.
        this.mGroupViewModel = GroupViewModel;
        synchronized(this) {
            // executeBindings ignores bit 0x1. The new object takes effect because mCallback3_
            // reads mGroupViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable Reportable UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setActionViewModel(@Nullable Unblockable ActionViewModel) {
        this.mActionViewModel = ActionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a setter running at the same
            // time marks the next pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reattaches listeners. For example, after setUserViewModel alone
        // the flags are 0x2, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            // primaryButton gets id 3, which calls call(); secondaryButton gets id 1, which calls
            // react(); mboundView2 gets id 2, which calls unblock().
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    private void mCallback1_(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userViewModel
        Reportable userViewModel = mUserViewModel;
        // userViewModel != null
        boolean userViewModelJavaLangObjectNull = false;

        userViewModelJavaLangObjectNull = (userViewModel) != (null);
        if (userViewModelJavaLangObjectNull) {

            userViewModel.react();
        }
    }
    private void mCallback2_(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionViewModel
        Unblockable actionViewModel = mActionViewModel;
        // actionViewModel != null
        boolean actionViewModelJavaLangObjectNull = false;

        actionViewModelJavaLangObjectNull = (actionViewModel) != (null);
        if (actionViewModelJavaLangObjectNull) {

            actionViewModel.unblock();
        }
    }
    private void mCallback3_(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // groupViewModel
        CallAction groupViewModel = mGroupViewModel;
        // groupViewModel != null
        boolean groupViewModelJavaLangObjectNull = false;

        groupViewModelJavaLangObjectNull = (groupViewModel) != (null);
        if (groupViewModelJavaLangObjectNull) {

            groupViewModel.call();
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1, 2 and 3 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                mCallback1_(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                mCallback3_(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                mCallback2_(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupViewModel
        flag 1 (0x2L): userViewModel
        flag 2 (0x4L): actionViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
