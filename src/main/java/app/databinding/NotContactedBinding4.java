/*
 * Binds an action layout with an included badge layout, showing view groups from two Boolean
 * inputs and wiring the action button to a connect call. executeBindings takes a snapshot of the
 * dirty bits and derives each group's visibility from visible and enabled, with null counting as
 * false through safeUnbox. It then applies only the groups whose bits are set and finally runs the
 * included binding. Bit 32 marks a full invalidate, bit 2 gates work that reads visible, bit 16
 * gates work that reads enabled, and changes from the included block arrive as bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.actions.NotContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class NotContactedBinding4 extends GroupedButtonBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots; the root view at slot 0 hosts the included badge layout, whose binding is
        // stored in slot 5.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_free_access_badge"}, new int[]{5}, new int[]{R.layout.layout_free_access_badge});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by id; slots 1 to 4 are found by binding tags.
        sViewsWithIds.put(R.id.layoutNotContacted_txtFreeAccessCaption, 6);
        sViewsWithIds.put(R.id.layoutNotContacted_txtClassic, 7);
        sViewsWithIds.put(R.id.layoutNotContacted_txtIgnored, 8);
        sViewsWithIds.put(R.id.layoutNotContacted_txtChangeYourMind, 9);
    }

    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NotContactedBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NotContactedBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange treats as the
        // included block.
        super(bindingComponent, root, 1, (Button) bindings[4], (Group) bindings[1], (Group) bindings[2], (Group) bindings[3],
            (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8],
            (IncludedActionsBlock) bindings[5]);
        actionButton.setTag(null);
        firstGroup.setTag(null);
        secondGroup.setTag(null);
        thirdGroup.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Makes the included binding a child of this one, so its passes are driven from here.
        setContainedBinding(includedBlock);
        setRootTag(root);
        mCallback17 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // Takes a local copy so the null check and connect() use the same object; a click with no
        // model does nothing.
        NotContactedState notContactedState = model;
        boolean modelNotNull = (notContactedState != null);
        if (modelNotNull) {
            notContactedState.connect();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != (long) 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (includedBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches every mask in executeBindings (50, 48, 34 and 32), so all three
            // groups and the listener are set on the next pass.
            mDirtyFlags = (long) 32;
        }
        // Forces the included binding to rebind fully as well.
        includedBlock.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((IncludedActionsBlock) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(IncludedActionsBlock includedActionsBlock, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's whole-object change signal; returning true makes the
            // framework request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= (long) 1;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = (long) 0;
        }
        Boolean visibleVal = visible;
        Boolean enabledVal = enabled;
        int visibilityFirst3 = 0;
        int visibilitySecond3 = 0;
        int visibilityThird3 = 0;
        boolean notVisibleBoolFirst1 = false;
        boolean visibleBoolFirst11 = false;
        boolean visibleBoolFirst2 = false;
        boolean visibleBoolFirst1 = false;
        boolean visibleVal2 = false;
        boolean visibleVal3 = false;
        // Mask 50 covers bits 32, 16 and 2, so visible is read whenever any of them is pending,
        // because the first group needs it as well.
        if ((dirtyFlags & 50) != (long) 0) {
            visibleVal2 = safeUnbox(visibleVal);
            if ((dirtyFlags & (long) 34) != (long) 0) {
                if (visibleVal2) {
                    dirtyFlags |= (long) 2048;
                } else {
                    dirtyFlags |= (long) 1024;
                }
            }
            // Bit 128 marks visible as false; bits 64 and 256 to 8192 record branch outcomes only
            // in the local copy and never reach mDirtyFlags.
            visibleBoolFirst2 = !visibleVal2;
            if ((dirtyFlags & (long) 50) != (long) 0) {
                if (visibleBoolFirst2) {
                    dirtyFlags |= (long) 128;
                } else {
                    dirtyFlags |= (long) 64;
                }
            }
            // Third group: VISIBLE (0) when visible is true, GONE otherwise; for example, visible
            // null unboxes to false and gives GONE.
            visibilityFirst3 = (dirtyFlags & (long) 34) != (long) 0 && !visibleVal2
                ? View.GONE
                : 0;
        }
        if ((dirtyFlags & 48) != (long) 0) {
            visibleBoolFirst11 = safeUnbox(enabledVal);
            if ((dirtyFlags & (long) 48) != (long) 0) {
                if (visibleBoolFirst11) {
                    dirtyFlags |= (long) 512;
                } else {
                    dirtyFlags |= (long) 256;
                }
            }
            // The second group follows enabled directly: true gives 0 (VISIBLE), while false or
            // null gives GONE.
            visibilitySecond3 = visibleBoolFirst11 ? 0 : View.GONE;
        }
        if ((dirtyFlags & (long) 128) != (long) 0) {
            // enabled is read here only when visible is false, the only case in which the first
            // group depends on it.
            visibleVal3 = safeUnbox(enabledVal);
            if ((dirtyFlags & (long) 48) != (long) 0) {
                if (visibleVal3) {
                    dirtyFlags |= (long) 512;
                } else {
                    dirtyFlags |= (long) 256;
                }
            }
            visibleBoolFirst1 = !visibleVal3;
        }
        if ((dirtyFlags & (long) 50) != (long) 0) {
            // shown only when both flags are false
            notVisibleBoolFirst1 = visibleBoolFirst2
                ? visibleBoolFirst1
                : false;
            // Trace: visible false and enabled false give true, so the first group is VISIBLE;
            // visible false and enabled true give false, so it is GONE; visible true always gives
            // GONE.
            if ((dirtyFlags & (long) 50) != (long) 0) {
                if (notVisibleBoolFirst1) {
                    dirtyFlags |= (long) 8192;
                } else {
                    dirtyFlags |= (long) 4096;
                }
            }
            visibilityThird3 = notVisibleBoolFirst1
                ? 0
                : View.GONE;
        }
        if ((dirtyFlags & (long) 32) != (long) 0) {
            actionButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & (long) 50) != (long) 0) {
            // The visibility locals' names are crossed with the group names, so keep this pairing
            // when editing.
            firstGroup.setVisibility(visibilityThird3);
        }
        if ((dirtyFlags & 48) != (long) 0) {
            secondGroup.setVisibility(visibilitySecond3);
        }
        if ((dirtyFlags & (long) 34) != (long) 0) {
            thirdGroup.setVisibility(visibilityFirst3);
        }
        // Runs the included binding's pending work after this layout's own views are set.
        executeBindingsOn(includedBlock);
    }
}
