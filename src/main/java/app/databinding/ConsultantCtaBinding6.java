/*
 * Binds a call-to-action layout, with five id-mapped views and two tagged buttons, to a
 * MemberContactedState held in reminderInfo. The two buttons get ClickListener instances built
 * with positions 1 and 2, which match the cases of onCtaClick. That method reads reminderInfo at
 * click time, so setReminderInfo needs no view update. The dirty bits are 0x1 for reminderInfo and
 * 0x2 for a full invalidate, and executeBindings attaches the listeners only when 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConsultantCtaBinding6 extends MemberContactedRemindActiveBinding2 implements app.databinding.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 tracks reminderInfo and bit 0x2 a full invalidate; the initial -1 has both set.
     */
    private long dirtyFlags = -1L;

    /**
     * Built in the constructor with position 2, which onCtaClick routes to proceed. The listener
     * built with position 1 is routed to onProfileClicked.
     */
    private final android.view.View.OnClickListener consultClickListener;
    private final android.view.View.OnClickListener connectClickListener;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_background, 3);
        VIEWS_WITH_IDS.put(R.id.button_third_cta, 4);
        VIEWS_WITH_IDS.put(R.id.btnWrite, 5);
        VIEWS_WITH_IDS.put(R.id.btnCallConsultant, 6);
        VIEWS_WITH_IDS.put(R.id.btnConnect, 7);
    }

    public ConsultantCtaBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, two tagged buttons at 1 and 2, and the VIEWS_WITH_IDS
        // entries at 3 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setReminderInfo(@Nullable app.actions.MemberContactedState ReminderInfo) {
        // The field is written before the flag is set, so a click handled after this call already
        // sees the new value, even before any rebind runs.
        this.reminderInfo = ReminderInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, then works only on the local copy, so a
        // change made while binding stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners; bit 0x1 alone, set by setReminderInfo,
        // leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(connectClickListener);
            this.secondaryButton.setOnClickListener(consultClickListener);
        }
    }
    // Listener Stub Implementations
        @Override
        public final void onCtaClick(int position, android.view.View clickedView) {
            // Cta Click Callback
            switch(position) {
                // Position 1, from connectClickListener on primaryButton, calls onProfileClicked.
                // A null reminderInfo makes the click do nothing.
                case (1) : {
                    // reminderInfo
                    app.actions.MemberContactedState reminderInfo = this.reminderInfo;
                    // reminderInfo != null
                    boolean reminderInfoJavaLangObjectNull = false;



                    reminderInfoJavaLangObjectNull = (reminderInfo) != (null);
                    if (reminderInfoJavaLangObjectNull) {




                        reminderInfo.onProfileClicked();
                    }
                    break;
                }
                // Position 2, from consultClickListener on secondaryButton, calls proceed, with
                // the same null guard. Any other position matches no case and has no effect.
                case (2) : {
                    // reminderInfo
                    app.actions.MemberContactedState reminderInfo = this.reminderInfo;
                    // reminderInfo != null
                    boolean reminderInfoJavaLangObjectNull = false;



                    reminderInfoJavaLangObjectNull = (reminderInfo) != (null);
                    if (reminderInfoJavaLangObjectNull) {




                        reminderInfo.proceed();
                    }
                    break;
                }
            }
        }

    private ConsultantCtaBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Indexes 1 and 2 are not listed in VIEWS_WITH_IDS and are found through their binding
        // tags, which are cleared once the views are mapped.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        consultClickListener = new app.databinding.ClickListener(this, 2);
        connectClickListener = new app.databinding.ClickListener(this, 1);
        invalidateAll();
    }

}
