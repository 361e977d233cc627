/*
 * Binds a button row to a MemberContactedPremiumState and sends taps on the accept and decline
 * buttons to it. The constructor builds two ClickListener instances carrying source ids 1 and 2,
 * and executeBindings attaches them on a full rebind. onClick switches on the id and reads the
 * current viewState at tap time. A tap while viewState is null does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedPremiumState;

public class CtaButtonsBinding4 extends PremiumReminderBinding implements app.databinding.ClickListener.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.button_third_cta, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnCallConsultant, 6);
        // Slots 1 and 2, acceptButton and declineButton, are located by binding tag. Slot 0 is the
        // root and slots 3 to 7 come from these ids, which gives 8 slots.
        sViewsWithIds.put(R.id.btnConnect, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener declineListener;
    /**
     * Both listeners are created once in the constructor and never replaced, so reassigning
     * viewState needs no reattachment.
     */
    private final android.view.View.OnClickListener acceptListener;

    // runtime flags
    private long mDirtyFlags = -1L;

    public CtaButtonsBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        sIncludes, sViewsWithIds));
    }
    @Override
    public void setViewState(MemberContactedPremiumState ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            // This only marks a pending change. executeBindings does not test bit 0x1, because the
            // handlers read viewState on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    // sourceId is the id each ClickListener was created with in the constructor
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is acceptListener, attached to acceptButton, and it calls onProfileClicked.
            case 1: {
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;
                // viewState
                MemberContactedPremiumState viewState = this.viewState;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.onProfileClicked();
                }
                break;
            }
            // Id 2 is declineListener, attached to declineButton, and it calls onRemindClicked.
            case 2: {
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;
                // viewState
                MemberContactedPremiumState viewState = this.viewState;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.onRemindClicked();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, the one executeBindings checks. After construction the flags go from
            // -1 to 0x2, so the first pass attaches both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock the setters use means a bit set
            // concurrently is not lost. That setter also calls requestRebind, which leads to
            // another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.acceptButton.setOnClickListener(acceptListener);
            this.declineButton.setOnClickListener(declineListener);
        }
    }

    private CtaButtonsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, not slot order: slot
        // 6 comes first and slot 1 fourth.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5],
                (Button) bindings[1], (Button) bindings[2], (Button) bindings[4], (View) bindings[3]);
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        declineListener = new app.databinding.ClickListener(this, 2);
        acceptListener = new app.databinding.ClickListener(this, 1);
        invalidateAll();
    }
}
