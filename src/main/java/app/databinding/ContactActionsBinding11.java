/*
 * Binds a layout of three buttons in a LinearLayout to three action objects: a Reportable, a
 * MemberAcceptedVipState and an Unblockable. Each setter stores its object, sets one dirty bit and
 * notifies its property id. executeBindings only attaches click listeners, on the pass after
 * invalidateAll. Each listener is a PositionClickListener carrying a fixed number, which
 * onItemClick maps back to an action object. The object is therefore read at click time, not
 * captured when the listener is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;

public class ContactActionsBinding11 extends MemberVipWhatsappCtaBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids are only looked up, not bound. Slots 1 to 3 are the tagged buttons and slot 0
        // is the container, for 10 slots in all.
        viewIdMap.put(com.gujaratishaadi.android.R.id.view_shadow_top_cta, 4);
        viewIdMap.put(com.gujaratishaadi.android.R.id.main_container, 5);
        viewIdMap.put(com.gujaratishaadi.android.R.id.textView_message_sent, 6);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_call_consultant, 7);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tvMessage, 8);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_whatsapp, 9);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark vipInfo, whatsappCta and premiumInfo as changed, and 0x8 is the
     * full-rebind bit set by invalidateAll.
     */
    private long dirtyFlags = -1;

    private final android.view.View.OnClickListener thirdClickListener;

    private final android.view.View.OnClickListener secondClickListener;

    private final android.view.View.OnClickListener firstClickListener;

    public ContactActionsBinding11(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ContactActionsBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[2],
                (Button) bindings[1], (LinearLayout) bindings[0], (ConstraintLayout) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (View) bindings[4]);

        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        buttonContainer.setTag(null);
        setRootTag(root);
        // onItemClick switches on the number given here: 1 runs whatsappCta.react, 2 runs
        // premiumInfo.unblock and 3 runs vipInfo.reset3.
        thirdClickListener = new PositionClickListener(this, 2);
        secondClickListener = new PositionClickListener(this, 1);
        firstClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setWhatsappCta(Reportable whatsappCta) {
        // onItemClick reads the stored field at click time. The dirty bit and notification still
        // let the framework schedule a rebind.
        this.whatsappCta = whatsappCta;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setVipInfo(MemberAcceptedVipState vipInfo) {
        this.vipInfo = vipInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setPremiumInfo(Unblockable premiumInfo) {
        this.premiumInfo = premiumInfo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    // Dispatches a click by the id its listener was created with
    @Override
    public final void onItemClick(int position, View view) {
        // Each case copies the field to a local so the null check and the call see the same value.
        // A click while that object is null does nothing.
        switch (position) {
            case 1: {
                app.actions.Reportable reportable = whatsappCta;
                boolean hasWhatsappCta = (reportable != null);
                if (hasWhatsappCta) {
                    reportable.react();
                }
                break;
            }
            case 2: {
                app.actions.Unblockable unblockable = premiumInfo;
                boolean hasPremiumInfo = (unblockable != null);
                if (hasPremiumInfo) {
                    unblockable.unblock();
                }
                break;
            }
            case 3: {
                app.actions.MemberAcceptedVipState memberAcceptedVipState = vipInfo;
                boolean hasVipInfo = (memberAcceptedVipState != null);
                if (hasVipInfo) {
                    memberAcceptedVipState.reset3();
                }
                break;
            }
        }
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so a setter running meanwhile marks a new
        // pass instead of having its bit cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners, and setter bits alone change nothing here.
        // For example, firstButton gets number 3, so a tap calls vipInfo.reset3. secondButton gets
        // 2 (unblock) and thirdButton gets 1 (react).
        if ((dirtyFlags & 0x8L) != 0) {
            firstButton.setOnClickListener(firstClickListener);
            secondButton.setOnClickListener(thirdClickListener);
            thirdButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller no setter here took the variable. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (28 == variableId) {
            setWhatsappCta((Reportable) variable);
        }
        else if (109 == variableId) {
            setVipInfo((MemberAcceptedVipState) variable);
        }
        else if (164 == variableId) {
            setPremiumInfo((Unblockable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
