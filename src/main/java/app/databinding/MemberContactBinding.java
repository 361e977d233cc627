/*
 * Binds a LinearLayout action row to one MemberContactedState, routing clicks on three views to
 * its contact, proceed and react methods. setProfileData stores the object, sets a dirty bit and
 * notifies its property id. executeBindings attaches the click listeners only after invalidateAll.
 * Each listener is a PositionClickListener with a fixed number that onItemClick switches on. The
 * state object is therefore looked up when a view is clicked and can be replaced without
 * reattaching listeners.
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

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class MemberContactBinding extends MemberContactedProfileBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids are only looked up. Slots 1 to 3 are the tagged views and slot 0 is the row,
        // so mapBindings needs 10 slots.
        viewIdMap.put(R.id.view_shadow_top_cta, 4);
        viewIdMap.put(R.id.constraintLayout, 5);
        viewIdMap.put(R.id.view_background, 6);
        viewIdMap.put(R.id.layoutMemberContacted_txtCaption, 7);
        viewIdMap.put(R.id.btnWrite, 8);
        viewIdMap.put(R.id.btnViewContact, 9);
    }

    /**
     * Bit 0x1 marks that profileData was set, and 0x2 is the full-rebind bit from invalidateAll.
     */
    private long dirtyFlags = -1;

    private final android.view.View.OnClickListener thirdClickListener;

    private final android.view.View.OnClickListener secondClickListener;

    private final android.view.View.OnClickListener firstClickListener;

    public MemberContactBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private MemberContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[9],
                (TextView) bindings[8], (Button) bindings[2], (Button) bindings[3],
                (ConstraintLayout) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[0],
                (View) bindings[6], (View) bindings[4]);

        nameText.setTag(null);
        connectButton.setTag(null);
        chatButton.setTag(null);
        actionRow.setTag(null);
        setRootTag(root);
        // onItemClick switches on these numbers: 1 calls contact, 2 calls proceed and 3 calls
        // react.
        thirdClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setProfileData(MemberContactedState profileData) {
        this.mProfileData = profileData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    // Dispatches a click by the id its listener was created with
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // When the state is null the click does nothing. The local copy keeps the check
                // and the call on one value.
                app.actions.MemberContactedState memberContactedState = mProfileData;
                boolean hasProfileData = (memberContactedState != null);
                if (hasProfileData) {
                    memberContactedState.contact();
                }
                break;
            }
            case 2: {
                app.actions.MemberContactedState memberContactedState = mProfileData;
                boolean hasProfileData = (memberContactedState != null);
                if (hasProfileData) {
                    memberContactedState.proceed();
                }
                break;
            }
            case 3: {
                app.actions.MemberContactedState memberContactedState = mProfileData;
                boolean hasProfileData = (memberContactedState != null);
                if (hasProfileData) {
                    memberContactedState.react();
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
        // Takes and resets the flags under the lock, so a setter running concurrently schedules
        // another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x2. nameText gets listener 1 (contact),
        // connectButton gets 2 (proceed) and chatButton gets 3 (react). A later setProfileData
        // sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            nameText.setOnClickListener(thirdClickListener);
            connectButton.setOnClickListener(secondClickListener);
            chatButton.setOnClickListener(firstClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the variable unset here.
        if (162 == variableId) {
            setProfileData((MemberContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
