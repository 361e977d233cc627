/*
 * Binds a contact call-to-action card. One variable, a nullable Boolean loading flag, drives the
 * subtitle text, while four action objects receive the clicks of four views. Each setter stores
 * its value, sets its own dirty bit, announces the change under its variable id and requests a
 * rebind; executeBindings later takes the bits under the lock. Clicks go through
 * PositionClickListener instances carrying positions 1 to 4, which call back into onItemClick,
 * where the position chooses which stored action runs. setVariable routes the same numeric ids to
 * the typed setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.Contactable;
import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConsultantContactBinding extends MemberAcceptedVipCtaBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 6 to 11 of the twelve are found by view id; slots 0 to 5 are not in this map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.gujaratishaadi.android.R.id.view_anchor, 6);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.ivArrow, 7);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_call_consultant, 8);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tvMessage, 9);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_whatsapp, 10);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.cta_guideline, 11);
    }
    // listeners
    private final View.OnClickListener callClick;
    /**
     * Each listener is built once in the constructor with a fixed position. The position, not the
     * field name, decides the action: shareClick carries 3, which runs the CTA action's unblock.
     */
    private final View.OnClickListener shareClick;
    private final View.OnClickListener whatsappClick;
    private final View.OnClickListener messageClick;

    /**
     * Bit layout: 0x1 loading, 0x2 CTA action, 0x4 VIP state, 0x8 CTA state, 0x10 profile action
     * and 0x20 full rebind. 0x40 and 0x80 record which branch of the loading choice was taken.
     * Starts at -1, so everything is pending until the first rebind.
     */
    private long dirtyFlags = -1L;

    public ConsultantContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ConsultantContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[5]
            , (Guideline) bindings[11]
            , (FrameLayout) bindings[4]
            , (Button) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[6]
            );
        this.mTitleText.setTag(null);
        this.mPrimaryButton.setTag(null);
        this.mLoadingFrame.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callClick = new PositionClickListener(this, 1);
        // The listeners must exist before invalidateAll schedules the first rebind, because that
        // pass attaches them to the views; position 1 goes to callClick on the line above.
        this.shareClick = new PositionClickListener(this, 3);
        this.whatsappClick = new PositionClickListener(this, 4);
        this.messageClick = new PositionClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings both attaches the listeners
        // and sets the subtitle.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * As with the other action setters below, the bit set here (0x8) is never tested in
     * executeBindings. The value only matters when onItemClick reads it, so a change takes effect
     * on the next click without touching any view.
     */
    @Override
    public void setCtaState(@Nullable Reportable CtaState) {
        this.mCtaState = CtaState;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setVipState(@Nullable MemberAcceptedVipState VipState) {
        this.mVipState = VipState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setProfileAction(@Nullable Contactable ProfileAction) {
        this.mProfileAction = ProfileAction;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setCtaAction(@Nullable Unblockable CtaAction) {
        this.mCtaAction = CtaAction;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x20 alone makes executeBindings
                // attach the listeners and also recompute the subtitle, since 0x20 lies inside the
                // 0x21 mask.
                dirtyFlags = 0x20L;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits that trigger another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoading = mIsLoading;
        boolean isLoadingBoxingSafeUnbox = false;
        String rootLayoutAndroidStringToContactHerInPremiumRootLayoutAndroidStringToContactHimInPremiumSubtitleText = null;

        // Runs when loading changed or on a full rebind. For example, setLoading(Boolean.TRUE)
        // gives flags 0x1, safeUnbox yields true and the subtitle gets to_contact_her.
        // setLoading(null) unboxes to false and yields to_contact_him.
        if ((dirtyFlags & 0x21L) != 0) {
                    isLoadingBoxingSafeUnbox = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x21L) != 0) {
                if(isLoadingBoxingSafeUnbox) {
                        // These branch bits go into the local copy only and are not read again in
                        // this method.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // isLoading ? to_contact_her : to_contact_him
            if(isLoadingBoxingSafeUnbox) {
                    rootLayoutAndroidStringToContactHerInPremiumRootLayoutAndroidStringToContactHimInPremiumSubtitleText = mSubtitleText.getResources().getString(com.gujaratishaadi.android.R.string.to_contact_her);
            }
            else {
                    rootLayoutAndroidStringToContactHerInPremiumRootLayoutAndroidStringToContactHimInPremiumSubtitleText = mSubtitleText.getResources().getString(com.gujaratishaadi.android.R.string.to_contact_him);
            }
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            this.mTitleText.setOnClickListener(callClick);
            this.mPrimaryButton.setOnClickListener(whatsappClick);
            this.mLoadingFrame.setOnClickListener(shareClick);
            this.mSecondaryButton.setOnClickListener(messageClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Uses the same mask as the computation above, so the text is written only when it was
            // recomputed.
            TextViewBindingAdapter.setText(this.mSubtitleText, rootLayoutAndroidStringToContactHerInPremiumRootLayoutAndroidStringToContactHimInPremiumSubtitleText);
        }
    }

    @Override
    public final void onItemClick(int item, View view) {
        // localize variables for thread safety
        Reportable ctaState = mCtaState;
        // The fields are read once into locals, so one click uses a consistent set even if a
        // setter runs meanwhile.
        Contactable profileAction = mProfileAction;
        Unblockable ctaAction = mCtaAction;
        MemberAcceptedVipState vipState = mVipState;

        // Positions come from the four listeners built in the constructor: 1 is on the title text,
        // 2 on the secondary button, 3 on the loading frame and 4 on the primary button. A null
        // action makes the click do nothing.
        switch(item) {
            case 1: {
                if (profileAction != null) {
                    profileAction.contact();
                }
                break;
            }
            case 2: {
                if (ctaState != null) {
                    ctaState.react();
                }
                break;
            }
            case 3: {
                if (ctaAction != null) {
                    ctaAction.unblock();
                }
                break;
            }
            case 4: {
                if (vipState != null) {
                    vipState.onCtaClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A known id with a value of the wrong type fails on the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setCtaState((Reportable) variable);
        }
        else if (86 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (109 == variableId) {
            setVipState((MemberAcceptedVipState) variable);
        }
        else if (156 == variableId) {
            setProfileAction((Contactable) variable);
        }
        else if (164 == variableId) {
            setCtaAction((Unblockable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
