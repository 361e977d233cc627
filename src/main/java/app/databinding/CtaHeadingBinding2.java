/*
 * Binds an unblock button and two heading texts to a Boolean blocked flag and a
 * MemberBlockedState. The button text is chosen from blocked. The button's click goes through a
 * ClickListener to onCtaClick, which calls unblockProfile on memberInfo as read at click time. The
 * dirty bits are 0x1 for memberInfo, 0x2 for blocked and 0x4 for a full invalidate. Each setter
 * marks its bit and requests a rebind, and executeBindings updates only what the marked bits call
 * for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class CtaHeadingBinding2 extends MemberBlockedBinding implements app.databinding.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags = -1L;

    /**
     * Built with position 1; onCtaClick ignores the position because this is the binding's only
     * listener.
     */
    private final View.OnClickListener clickListener;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txtCtaHeading, 2);
        VIEWS_WITH_IDS.put(R.id.txtCtaMessage, 3);
    }

    public CtaHeadingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setBlocked(@Nullable Boolean Blocked) {
        this.blocked = Blocked;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass recomputes the button text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setMemberInfo(@Nullable app.actions.MemberBlockedState MemberInfo) {
        this.memberInfo = MemberInfo;
        synchronized(this) {
            // Only bit 0x1 is set, and neither mask in executeBindings includes it; the click
            // handler reads memberInfo directly instead.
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

            // 0x4 passes both the 0x6 text test and the 0x4 listener test, so a full invalidate
            // refreshes the text and also reattaches the listener.
            dirtyFlags = 0x4L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean blockedGetBlockedGetValueIsHer = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBlockedGetBlockedGetValueIsHerActionButtonAndroidStringUnblockHimActionButtonAndroidStringUnblockHer = null;
        java.lang.Boolean blockedGetBlockedGetValue = null;

        blockedGetBlockedGetValue = blocked;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null blocked into false. For example, blocked TRUE selects
            // unblock_her, while FALSE or null selects unblock_him.
            blockedGetBlockedGetValueIsHer = androidx.databinding.ViewDataBinding.safeUnbox(blockedGetBlockedGetValue);
        if((dirtyFlags & 0x6L) != 0) {
            if(blockedGetBlockedGetValueIsHer) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            androidxDatabindingViewDataBindingSafeUnboxBlockedGetBlockedGetValueIsHerActionButtonAndroidStringUnblockHimActionButtonAndroidStringUnblockHer = ((blockedGetBlockedGetValueIsHer) ? (actionButton.getResources().getString(R.string.unblock_her)) : (actionButton.getResources().getString(R.string.unblock_him)));
        }
        // The listener is set only on a full invalidate, never when just a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text is pushed only when blocked changed or on a full invalidate; otherwise the
            // local string stays null and is not applied.
            TextViewBindingAdapter.setText(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxBlockedGetBlockedGetValueIsHerActionButtonAndroidStringUnblockHimActionButtonAndroidStringUnblockHer);
        }
    }
    // Listener Stub Implementations
        @Override
        public final void onCtaClick(int position, android.view.View clickedView) {
            // Cta Click Callback
            // memberInfo
            app.actions.MemberBlockedState memberInfo = this.memberInfo;
            // memberInfo != null
            boolean memberInfoJavaLangObjectNull = false;



            // A null memberInfo makes the click do nothing. The local copy ensures the null check
            // and the call use the same reference.
            memberInfoJavaLangObjectNull = (memberInfo) != (null);
            if (memberInfoJavaLangObjectNull) {




                memberInfo.unblockProfile();
            }
        }

    private CtaHeadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of the button at index 1, which VIEWS_WITH_IDS does not list and which is
        // found by its binding tag.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.databinding.ClickListener(this, 1);
        invalidateAll();
    }

}
