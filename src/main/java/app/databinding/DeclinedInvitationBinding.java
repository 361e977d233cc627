/*
 * Binds the declined-invitation inbox card. Its status text follows the declined flag, and its
 * action button forwards clicks to the stored member action. Each setter stores its value, marks a
 * dirty bit, notifies observers and requests a rebind; executeBindings later copies and clears the
 * bits under the lock and updates only the views those bits concern. Bit 1 marks the member, bit 2
 * the declined flag, and bit 4 a full rebind from invalidateAll. The member is read only when the
 * button is clicked, so setting it never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.AcceptableAction;
import app.listeners.PositionClickListener;
import com.gujaratishaadi.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeclinedInvitationBinding extends InboxDeclinedCardBinding implements PositionClickListener.PositionClickCallback {
    private static final IncludedLayouts sIncludes    = null;
    private static final SparseIntArray  sViewsWithIds= new SparseIntArray();
    private long                         mDirtyFlags  = ~0L;
    @NonNull
    private final ConstraintLayout   rootLayout;
    /**
     * Built once in the constructor and attached to the action button on every full rebind.
     */
    private final View.OnClickListener callback;

    static {
        // Only this text view is looked up through the table; slots 0 to 2 hold the root, status
        // text and button, which have no entry here.
        sViewsWithIds.put(R.id.tv_changed_your_mind, 3);
    }

    public DeclinedInvitationBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMember(AcceptableAction member) {
        // onItemClick reads this field at click time, so a later setMember call changes what the
        // next click does.
        memberItem = member;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDeclined(Boolean declined) {

        this.declined = declined;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        // 86 is the same id that setVariable routes to setDeclined.
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        AcceptableAction member = memberItem;
        // A click before setMember, or after setMember(null), does nothing.
        boolean hasMember = member!=null;

        if(hasMember) {
            member.accept();
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4; executeBindings still refreshes the text on this pass because it
            // tests dirtyFlags against 6.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setMember((AcceptableAction) variable);
        } else if (86 == variableId) {
            setDeclined((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass ORs in
        // a fresh bit and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean declined = DeclinedInvitationBinding.this.declined;
        // bit 2: declined changed, bit 4: full rebind
        long dirtyFlag = dirtyFlags & 6;
        String displayText = null;
        if(dirtyFlag != 0) {

            // safeUnbox turns a null declined into false, so null shows the same text as false.
            // For example, setDeclined(true) leaves dirtyFlags at 2: 2 & 6 is nonzero, val is true
            // and the text becomes the "her" string, while the listener is not reattached because
            // bit 4 is clear.
            boolean val = ViewDataBinding.safeUnbox(declined);
            if((dirtyFlag) != 0) {
                long branchFlag = val? 16:8;
                dirtyFlags |= branchFlag;
            }

            displayText = val ? "You Declined her Invitation":"You Declined his Invitation";
        }

        // True on the constructor's invalidateAll pass and on any later full rebind.
        if((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.callback);
        }

        // When this branch is skipped, displayText is still null, but then the text is not set at
        // all.
        if((dirtyFlags & 6) != 0L) {

            TextViewBindingAdapter.setText(this.statusText, displayText);
        }
    }

    private DeclinedInvitationBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, ((Button)objArr[2]), ((AppCompatTextView)objArr[3]), ((TextView)objArr[1]));
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout)objArr[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so the first binding pass has a listener to attach.
        this.callback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
