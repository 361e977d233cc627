/*
 * Binds a button and a message text to three variables. title goes into messageText, showBadge
 * sets the button's visibility, and a tap on the button runs badge.execute() when badge is
 * non-null. Setters mark bits 0x1 (badge), 0x2 (title) and 0x4 (showBadge), invalidateAll marks
 * 0x8, and executeBindings takes a snapshot of the bits, clears them and applies only the matching
 * updates. The badge bit is never tested because the badge is read at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CtaButtonBinding extends InboxCardInfoStatusBinding  implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three slots come from binding tags in the layout: 0 is the root, 1 the
     * text and 2 the button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // listeners
    private final android.view.View.OnClickListener mboundView2androidViewViewOnClickListener;

    public CtaButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CtaButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the button held in mboundView2 and slot 1 becomes messageText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2androidViewViewOnClickListener = new ClickListener(this, 1);
        invalidateAll();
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
                // 8 is 0x8, the full-rebind bit, which is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException in the
        // cast.
        if (37 == variableId) {
            setBadge((app.actions.Actionable) variable);
        } else if (131 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (141 == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBadge(@Nullable app.actions.Actionable Badge) {
        // Nothing in executeBindings reads mBadge; onClick reads it on each tap, so the new badge
        // applies from the next tap.
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(@Nullable java.lang.Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean showBadge = mShowBadge;
        int showBadgeVisibilityView2 = 0;

        // 0xc is showBadge (0x4) or full rebind (0x8). safeUnbox turns a null showBadge into
        // false, so null hides the button with GONE. Example: setShowBadge(true) sets 0x4, and 0x4
        // & 0xc is nonzero, so the button becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean showBadge1 = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);
            if((dirtyFlags & 0xcL) != 0) {
                if(showBadge1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            showBadgeVisibilityView2 = (showBadge1) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mboundView2androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(showBadgeVisibilityView2);
        }
        // 0xa is title (0x2) or full rebind (0x8). The adapter leaves the view alone when the text
        // is unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, title);
        }
    }
    /**
     * Reads mBadge into a local so the null check and execute() use the same reference; a tap with
     * no badge does nothing.
     */
    public final void onClick(int __internalCallbackNum, View __internalCallbackViewArg) {
        app.actions.Actionable badge = mBadge;
        // badge != null
        boolean badgeJavaLangObjectNull = false;
        badgeJavaLangObjectNull = (badge) != (null);
        if (badgeJavaLangObjectNull) {
            badge.execute();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
