/*
 * Connects an inflated constraint-layout card to its views and routes taps on its two bound
 * buttons to the reminder variable. mapBindings fills an eight-slot view array, the private
 * constructor hands those views to the parent, then registers one PositionClickListener per button
 * with this object as the callback. Dirty bit 0x1 marks a new reminder and bit 0x2 a full
 * invalidation; executeBindings acts only on 0x2, which attaches the listeners. onClick reads
 * mReminder at tap time, so a reminder set after binding is still used without attaching the
 * listeners again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ConsultantCtaBinding3 extends ReminderActiveBinding implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 3 to 7 of the bindings array; slots 0 to 2 hold the root and the
     * two buttons, whose tags the constructor later clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ConsultantCtaBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array length and must stay above the largest slot index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private ConsultantCtaBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, which loses nothing since no
                // binding reads the reminder.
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
    public void setReminder(MemberContactedState reminder) {
        this.mReminder = reminder;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind requested here only clears
            // the flags; the new value is used through onClick.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // reminder
        MemberContactedState reminder = mReminder;
        // reminder != null
        boolean reminderJavaLangObjectNull = false;

        // A tap before any reminder is set falls through both cases and does nothing.
        if(reminder != null) {
            reminderJavaLangObjectNull = true;
        }
        switch(sourceId) {
            case 1: {
                // reminder.onProfileClicked()
                if (reminderJavaLangObjectNull) {
                    reminder.onProfileClicked();
                }
                break;
            }
            case 2: {
                // reminder.proceed()
                if (reminderJavaLangObjectNull) {
                    reminder.proceed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
