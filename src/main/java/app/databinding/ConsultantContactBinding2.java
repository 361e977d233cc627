/*
 * Binds a contact call-to-action layout: it fills a subtitle string from the canContact flag and
 * routes clicks on four views to four handler objects. Setters store a value, set a bit in
 * dirtyFlags and request a rebind. executeBindings later snapshots those bits and updates only the
 * views whose inputs changed. Each click listener carries a numeric id, and onClick switches on
 * that id to pick a handler. The handler field is read when the click arrives, so a handler can be
 * replaced after binding without reattaching any listener.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.actions.Contactable;
import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public class ConsultantContactBinding2 extends MemberAcceptedVipCtaBinding2 implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_shadow_top_cta, 6);
        viewsWithIds.put(R.id.main_container, 7);
        viewsWithIds.put(R.id.tv_call_consultant, 8);
        viewsWithIds.put(R.id.tvMessage, 9);
        viewsWithIds.put(R.id.tv_whatsapp, 10);
    }
    private final android.view.View.OnClickListener listener;
    private final android.view.View.OnClickListener listener2;
    private final android.view.View.OnClickListener listener3;
    private final android.view.View.OnClickListener listener4;

    /**
     * Bits of pending work: 0x1 canContact, 0x2 user placeholder, 0x4 location placeholder, 0x8
     * footer handler, 0x10 action handler and 0x20 full rebind. Starting at -1 sets every bit, but
     * invalidateAll in the constructor replaces it with 0x20.
     */
    private long dirtyFlags = -1;
    public ConsultantContactBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ConsultantContactBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor parameters; a slot
        // holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Removes the binding tags that mapBindings used to find these views, leaving the view
        // tags free for other use.
        this.mTitleText.setTag(null);
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mTertiaryButton.setTag(null);
        this.mButtonRow.setTag(null);
        this.mSubtitleText.setTag(null);
        setRootTag(root);
        // listeners
        listener3 = new ClickListener(this, 3);
        // The second argument is the source id that onClick switches on: 1 reaches the action
        // handler, 2 the footer handler, 3 the user placeholder and 4 the location placeholder.
        listener = new ClickListener(this, 1);
        listener4 = new ClickListener(this, 4);
        listener2 = new ClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings attaches the listeners created just
        // above and sets the subtitle.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including right after construction until the
            // first executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, so bits that are already set are dropped. 0x20 alone
                // still makes executeBindings do all its work, because each test it makes includes
                // this bit.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the superclass
        // is 0, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean canContact = mCanContact;
        String stringFromResources0 = null;
        if ((dirtyFlags & 0x21L) != 0) {
            // A null canContact unboxes to false, so the subtitle falls back to the
            // to_contact_him_directly_2 string.
            boolean conditionValueBoolean3 = safeUnbox(canContact);
            if ((dirtyFlags & 0x21L) != 0) {
                if (conditionValueBoolean3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            Resources resources0 = mSubtitleText.getResources();
            // Example: setCanContact(true) sets 0x1, so (0x1 & 0x21) != 0 and the subtitle reads
            // to_contact_her_directly_2; with false or null it reads to_contact_him_directly_2.
            stringFromResources0 = resources0.getString(conditionValueBoolean3 ? R.string.to_contact_her_directly_2 : R.string.to_contact_him_directly_2);
        }
        // Listeners are attached only on a full rebind. They look up the handler fields on each
        // click, so later handler changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            // The title sends id 1 (contact), the primary button id 4 (unblock), the secondary id
            // 3 (react) and the tertiary id 2 (reset).
            this.mTitleText.setOnClickListener(listener);
            this.mPrimaryButton.setOnClickListener(listener4);
            this.mSecondaryButton.setOnClickListener(listener3);
            this.mTertiaryButton.setOnClickListener(listener2);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Guarded by the same 0x21 test as the lookup above, so it never writes the initial
            // null.
            TextViewBindingAdapter.setText(this.mSubtitleText, stringFromResources0);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull1 = false;
        // Each case copies its handler into a local, skips the call if that local is null, and
        // returns; an id outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                Contactable viewModel = mActionHandler;
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.contact();
                }
                return;
            case 2:
                MemberAcceptedVipState viewModel1 = mFooterHandler;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.reset();
                }
                return;
            case 3:
                Reportable viewModel2 = mUserPlaceholder;
                viewModelJavaLangObjectNull1 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel2.react();
                }
                return;
            case 4:
                Unblockable viewModel3 = mLocationPlaceholder;
                viewModelJavaLangObjectNull1 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel3.unblock();
                }
                return;
        }
    }
    @Override
    public void setCanContact(@Nullable java.lang.Boolean CanContact) {
        this.mCanContact = CanContact;
        synchronized(this) {
            // 0x1 is one of the two bits that make executeBindings recompute the subtitle.
            dirtyFlags |= 0x1L;
        }
        // 86 is the id this setter reports to registered property-change callbacks.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setLocationPlaceholder(@Nullable Unblockable LocationPlaceholder) {
        this.mLocationPlaceholder = LocationPlaceholder;
        synchronized(this) {
            // The new handler takes effect on the next click, since onClick reads this field each
            // time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setFooterHandler(@Nullable MemberAcceptedVipState FooterHandler) {
        this.mFooterHandler = FooterHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUserPlaceholder(@Nullable Reportable UserPlaceholder) {
        this.mUserPlaceholder = UserPlaceholder;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable Contactable ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

}
