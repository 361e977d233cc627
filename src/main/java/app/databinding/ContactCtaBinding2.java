/*
 * Binds a contact call-to-action bar whose three buttons each call a different state object. The
 * bar's LinearLayout in slot 0 becomes ctaContainer in the base class, and no private root field
 * is kept. Three setters store memberStatus, premiumInfo and ctaState and set bits 0x2, 0x1 and
 * 0x4. invalidateAll sets 0x8, the only bit executeBindings uses, and that bit attaches the
 * listeners. onClick dispatches on the listener id: 1 (consultantButton) calls
 * memberStatus.react(), 2 (connectButton) calls ctaState.unblock() and 3 (chatButton) calls
 * premiumInfo.reset3(), each only when that object is non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.PositionClickListener;
import com.gujaratishaadi.android.R;

public class ContactCtaBinding2 extends ContactCtaBindingBase implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0–3 are the container and the three buttons, which have no id entries. The highest
        // listed slot, 9, sets the array size of 10.
        sViewsWithIds.put(R.id.view_shadow_top_cta, 4);
        sViewsWithIds.put(R.id.main_container, 5);
        sViewsWithIds.put(R.id.textView_message_sent, 6);
        sViewsWithIds.put(R.id.tv_call_consultant, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.tv_whatsapp, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback0;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ContactCtaBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private ContactCtaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        this.chatButton.setTag(null);
        this.connectButton.setTag(null);
        this.consultantButton.setTag(null);
        // ctaContainer comes from slot 0, so unlike the other bindings here no private root field
        // is assigned.
        this.ctaContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new PositionClickListener(this, 1);
        // mCallback0, mCallback1 and mCallback2 carry ids 1, 2 and 3, matching the cases in
        // onClick.
        mCallback2 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-bind bit. Bits 0x1, 0x2 and 0x4 belong to the three setters and
                // are never read by executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMemberStatus(@Nullable app.actions.Reportable MemberStatus) {
        this.memberStatus = MemberStatus;
        synchronized(this) {
            // Setting a state does not touch the listeners: onClick reads the field when the click
            // happens, so the new value is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPremiumInfo(@Nullable app.actions.MemberContactedVIPState PremiumInfo) {
        this.premiumInfo = PremiumInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setCtaState(@Nullable app.actions.Unblockable CtaState) {
        this.ctaState = CtaState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags without 0x8, for example 0x6 after setMemberStatus and setCtaState, skip this
        // block and leave the existing listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.chatButton.setOnClickListener(mCallback2);
            this.connectButton.setOnClickListener(mCallback1);
            this.consultantButton.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // memberStatus != null
        boolean memberStatusJavaLangObjectNull = false;
        // ctaState != null
        boolean ctaStateJavaLangObjectNull = false;
        // premiumInfo != null
        boolean premiumInfoJavaLangObjectNull = false;
        // ctaState
        app.actions.Unblockable ctaState = this.ctaState;
        // memberStatus
        app.actions.Reportable memberStatus = this.memberStatus;
        // premiumInfo
        app.actions.MemberContactedVIPState premiumInfo = this.premiumInfo;



        // Each case checks only its own state object, so a null premiumInfo does not stop the
        // consultant or connect buttons from working. Ids other than 1–3 match no case and cause
        // no action.
        switch(sourceId) {
            case 1: {
                memberStatusJavaLangObjectNull = (memberStatus) != (null);
                if (memberStatusJavaLangObjectNull) {




                    memberStatus.react();
                }
                break;
            }
            case 2: {
                ctaStateJavaLangObjectNull = (ctaState) != (null);
                if (ctaStateJavaLangObjectNull) {




                    ctaState.unblock();
                }
                break;
            }
            case 3: {
                premiumInfoJavaLangObjectNull = (premiumInfo) != (null);
                if (premiumInfoJavaLangObjectNull) {




                    premiumInfo.reset3();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
