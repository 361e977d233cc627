/*
 * Binds a filtered-profile row in which a status text view shows one of two string resources
 * picked by the showActions Boolean, and an action button forwards clicks to the current
 * MemberContactedState. Each setter stores its variable, sets a dirty bit, notifies property
 * observers and requests a rebind. executeBindings snapshots and clears the bits and updates only
 * the views those bits affect. Bit 0x1 stands for showActions, 0x2 for the profile and 0x4 for the
 * full pass that invalidateAll sets.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class FilterUpgradeBinding extends MemberFilteredContactedProfileViewBinding   implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Only slots 3–6 are found by id. The action button (1), status text (2) and root layout
        // (0) are filled by mapBindings without an entry here, giving 7 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_shadow_top_cta, 3);
        viewIds.put(R.id.view_background, 4);
        viewIds.put(R.id.btnWrite, 5);
        viewIds.put(R.id.btnUpgrade, 6);
    }
    // listeners
    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1;
    public FilterUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private FilterUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.detailsLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Runs after the listener exists so the first pass, driven by bit 0x4, installs a non-null
        // listener.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowActions(@Nullable Boolean ShowActions) {
        this.showActions = ShowActions;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 86 is the same id setVariable routes to setShowActions.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable MemberContactedState Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Only recorded: executeBindings never reads the profile, because the click handler
            // fetches it when a click happens, so a profile change alone updates no view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The copy is taken and reset under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showActions = this.showActions;
        String statusTextJavaLangStringStatusTextViewResourcesGetStringIsFilteredR = null;
        Resources statusTextRes = null;
        String statusTextJavaLangStringStatusTextViewResourcesGetString = null;
        Resources statusTextRes1 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read isFiltered
                    boolean isFiltered = ViewDataBinding.safeUnbox(showActions);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isFiltered) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // safeUnbox maps a null showActions to false, so setShowActions(null) shows
            // profile_filtered_his just as false does; true shows profile_filtered_her.
            if(isFiltered) {
                    statusTextRes = statusText.getResources();
                statusTextJavaLangStringStatusTextViewResourcesGetString = statusTextRes.getString(R.string.profile_filtered_her);
            }
            else {
                    statusTextRes1 = statusText.getResources();
                statusTextJavaLangStringStatusTextViewResourcesGetString = statusTextRes1.getString(R.string.profile_filtered_his);
            }
                statusTextJavaLangStringStatusTextViewResourcesGetStringIsFilteredR = statusTextJavaLangStringStatusTextViewResourcesGetString;
        }
        // The listener object never changes, so it is installed only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        // Mask 0x5 covers a showActions change or a full pass; a profile-only change (0x2) leaves
        // the text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextJavaLangStringStatusTextViewResourcesGetStringIsFilteredR);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // With no profile set a click does nothing.
        boolean profileNonNull = profile != null;
        if (profileNonNull) {
            profile.onProfileClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (86 == variableId) {
            setShowActions((Boolean) variable);
        }
        else if (162 == variableId) {
            setProfile((MemberContactedState) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }
}
