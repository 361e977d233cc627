/*
 * Binds a contacted-member row with two clickable buttons whose clicks go to the current
 * MemberContactedState profile: position 1 calls onProfileClicked and position 2 onRemindClicked.
 * setProfile only stores mProfile and sets bit 0x1, because the click handler reads mProfile at
 * click time. executeBindings acts only on bit 0x2, the full pass set by invalidateAll, which
 * attaches the two listeners. The other views reach the superclass without any binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class WriteCtaVariantBinding extends MemberContactedVipReminderInactiveProfileViewBinding   implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Only slots 3–7 are found by id. The two listener buttons (slots 1, 2) and root 0 are
        // filled without entries, for 8 slots in all.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_background, 3);
        viewIds.put(R.id.button_third_cta, 4);
        viewIds.put(R.id.btnWrite, 5);
        viewIds.put(R.id.btnCallConsultant, 6);
        viewIds.put(R.id.btnConnect, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;

    private long dirtyFlags = -1;
    public WriteCtaVariantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private WriteCtaVariantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (View) bindings[3]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // The root has no superclass field, so this class keeps it from slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new PositionClickListener(this, 1);
        // Positions 1 and 2 are the cases onItemClick handles: 1 belongs to primaryButton's
        // listener and 2 to secondaryButton's.
        secondaryClickListener = new PositionClickListener(this, 2);
        // Runs after both listeners exist, so the first pass attaches non-null listeners.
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProfile(@Nullable MemberContactedState Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 162 is the id setVariable routes to setProfile.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setProfile during this pass marks the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A profile-only change (0x1) updates no view, since the listener objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1:
                // With no profile set a click does nothing; positions other than 1 or 2 fall
                // through the switch.
                boolean profileNonNull = mProfile != null;
                if (profileNonNull) {
                    mProfile.onProfileClicked();
                }
                break;
            case 2:
                boolean profileNonNull1 = mProfile != null;
                if (profileNonNull1) {
                    mProfile.onRemindClicked();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (162 == variableId) {
            setProfile((MemberContactedState) variable);
        }
        else {
            // Any id other than 162 returns false and stores nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
