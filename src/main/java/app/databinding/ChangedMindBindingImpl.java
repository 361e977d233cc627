/*
 * Binds a card layout and drives two of its views from two Boolean variables. Each setter stores
 * its value in the superclass field, sets its own dirty bit, notifies observers and requests a
 * rebind. executeBindings later reads the fields and updates only the views whose bits are set:
 * showDeclinedBadge picks the subtitle text, and showActions sets the profile photo's visibility.
 * invalidateAll sets a bit that both masks include, so the first rebind after construction writes
 * both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangedMindBindingImpl extends InboxCardMemberDeclinedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 3 to 6 only. Slots 1 and 2 (profilePhoto and subtitleText) are not in this
     * table; mapBindings finds them through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_changed_your_mind, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_send_message_overlay, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_tick, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btnRemind, 6);
    }
    // views
    @NonNull
    private final com.zalvara.android.feature.widgets.MaterialConstraintLayout mboundView0;

    public ChangedMindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the two tagged views at 1 and 2, and the id-mapped views at 3 to
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangedMindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate these two bound views, as was done for the
        // root.
        this.profilePhoto.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of both 0xa and 0xc, so the next
                // executeBindings recomputes the subtitle and the photo visibility together.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; the two accepted ids match those each setter sends to
        // notifyPropertyChanged. A value that isn't a Boolean throws ClassCastException at the
        // cast. An unknown id returns false and changes nothing.
        switch(variableId) {
            case 86 :
                setShowDeclinedBadge((java.lang.Boolean) variable);
                break;
            case 98 :
                setShowActions((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    @Override
    public void setShowDeclinedBadge(java.lang.Boolean ShowDeclinedBadge) {
        this.showDeclinedBadge = ShowDeclinedBadge;
        synchronized(this) {
            // Or-ing keeps bits already set by the other setter or by invalidateAll, so every
            // change made before one rebind is applied in that single pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShowActions(java.lang.Boolean ShowActions) {
        this.showActions = ShowActions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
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
            // The flags are read and reset in one locked step. A setter that runs after this point
            // sets its bit again, so its change triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDeclinedBadge = this.showDeclinedBadge;
        java.lang.String subtitleTextJavaLangStringYouDeclinedHerRequestSubtitleTextJavaLangStringYouDeclinedHisRequest = null;
        java.lang.Boolean showActions = this.showActions;
        // 0 equals View.VISIBLE, so the default matches the false case. The value is only used
        // when the 0xc branch has computed it.
        int showActionsViewGONEViewVISIBLE = 0;

        // 0xa is showDeclinedBadge (0x2) plus the full-refresh bit (0x8); either one recomputes
        // the subtitle.
        if ((dirtyFlags & 0xaL) != 0) {

            boolean javaLangBooleanShowDeclinedBadgeBooleanTrueJavaLangObjectNull = false;
            // safeUnbox turns a null Boolean into false, so an unset badge gives the second text.
            // For example, null becomes false, which gives "You Declined his Request".
            javaLangBooleanShowDeclinedBadgeBooleanTrueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showDeclinedBadge);
            if ((dirtyFlags & 0xaL) != 0) {
                if (javaLangBooleanShowDeclinedBadgeBooleanTrueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showDeclinedBadge ? "You Declined her Request" : "You Declined his Request"
                subtitleTextJavaLangStringYouDeclinedHerRequestSubtitleTextJavaLangStringYouDeclinedHisRequest = ((javaLangBooleanShowDeclinedBadgeBooleanTrueJavaLangObjectNull) ? ("You Declined her Request") : ("You Declined his Request"));
            }
        // 0xc is showActions (0x4) plus the full-refresh bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            boolean showActionsJavaLangObjectNull = false;
            // With showActions true the photo becomes GONE; with false or null it stays VISIBLE.
            // So showing the actions hides the photo.
            showActionsJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showActions);
            if ((dirtyFlags & 0xcL) != 0) {
                if (showActionsJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showActions ? View.GONE : View.VISIBLE
                showActionsViewGONEViewVISIBLE = ((showActionsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The view writes reuse the same masks, so a view is only touched when its input or the
        // full-refresh bit changed. For example, if only setShowActions was called, dirtyFlags is
        // 0x4: the photo's visibility is set and the subtitle is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.profilePhoto.setVisibility(showActionsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextJavaLangStringYouDeclinedHerRequestSubtitleTextJavaLangStringYouDeclinedHisRequest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): showDeclinedBadge
        flag 2 (0x4L): showActions
        flag 3 (0x8L): null
        flag 4 (0x10L): showActions ? View.GONE : View.VISIBLE
        flag 5 (0x20L): showActions ? View.GONE : View.VISIBLE
        flag 6 (0x40L): showDeclinedBadge ? "You Declined her Request" : "You Declined his Request"
        flag 7 (0x80L): showDeclinedBadge ? "You Declined her Request" : "You Declined his Request"
    flag mapping end*/
}
