/*
 * Binds a constraint-layout row whose two buttons send their clicks to the current reminderInfo.
 * The constructor maps the view tree into an eight-slot array, passes the views to the base class,
 * creates two PositionClickListener instances tagged 1 and 2, and invalidates everything so that a
 * first pass runs. executeBindings attaches those listeners only when the invalidate-all bit is
 * pending. onItemClick uses the tag to pick onProfileClicked or onRemindClicked. Setting
 * reminderInfo marks its own bit and requests a rebind, but the listeners read the field only when
 * a click happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

public class ConsultantCtaBinding7 extends ConsultantBindingBase implements app.listeners.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root and the two bound buttons, so the ID-mapped views start at 3.
        // These indices must agree with the bindings[] positions used in the constructor.
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.button_third_cta, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnCallConsultant, 6);
        sViewsWithIds.put(R.id.btnConnect, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ConsultantCtaBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two buttons and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConsultantCtaBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags on the views this class binds (the two buttons and the root)
        // once they have been located.
        this.primaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new app.listeners.PositionClickListener(this, 1);
        mCallback15 = new app.listeners.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any pending bits are replaced by the
                // single invalidate-all bit 0x2, which is the bit executeBindings checks before it
                // sets the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setReminderInfo(@Nullable app.actions.MemberContactedState ReminderInfo) {
        this.reminderInfo = ReminderInfo;
        synchronized(this) {
                // Bit 0x1 is only recorded. executeBindings changes no view for it, because each
                // click reads reminderInfo at the moment it happens.
                mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id, 162, that setVariable accepts.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 0x2, so the listeners are attached. A
        // later setReminderInfo leaves only 0x1; 0x1 & 0x2 is 0, so the listeners are left as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback14);
            this.secondaryButton.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Ids other than 1 and 2 match no case, and the click does nothing.
        switch (callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // reminderInfo
                app.actions.MemberContactedState reminderInfo = this.reminderInfo;


                boolean reminderInfoJavaLangObjectNull = false;

                // With a null reminderInfo the click is ignored; no callback runs.
                reminderInfoJavaLangObjectNull = (reminderInfo) != (null);
                if (reminderInfoJavaLangObjectNull) {


                    reminderInfo.onProfileClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // reminderInfo
                app.actions.MemberContactedState reminderInfo = this.reminderInfo;


                boolean reminderInfoJavaLangObjectNull = false;

                // Same null rule as case 1: no reminderInfo means no remind callback.
                reminderInfoJavaLangObjectNull = (reminderInfo) != (null);
                if (reminderInfoJavaLangObjectNull) {


                    reminderInfo.onRemindClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable. A
        // value of the wrong type for id 162 throws ClassCastException at the cast.
        if (162 == variableId) {
            setReminderInfo((app.actions.MemberContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
