/*
 * Connects a two-button layout to a NotContactedPremiumState and a selected flag. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, then updates only the views those bits affect. Bit 0x1 marks selected,
 * bit 0x2 the state and bit 0x4 a full refresh. Click listeners are attached only on a full
 * refresh, and they read the state when a button is tapped, so changing the state needs no view
 * update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;
import app.listeners.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gujaratishaadi.android.R;

/**
 * Binds two buttons to a NotContactedPremiumState. Button one calls connect and button two calls
 * alneLix. Button two's background follows selected.
 */
public class AlneLixBinding12 extends NotContactedAlneLixBinding3 implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id get slots 3 to 5 of the six-slot bindings array; slots 0 to 2
        // (the root and both buttons) are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connect, 3);
        sViewsWithIds.put(R.id.tv_super_connect, 4);
        sViewsWithIds.put(R.id.textView31, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public AlneLixBinding12(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlneLixBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 5 is passed before
        // slots 3 and 4.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that the mapping step used, now that the views are held in fields.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial value with the full-refresh bit, so the first pass both
        // sets the background and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because a full refresh already covers the work of
                // the selected bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use, so a bit set
            // from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlneLixState(NotContactedPremiumState AlneLixState) {
        // The state is only stored and flagged; no view depends on it, because onItemClick reads
        // this field when a button is tapped.
        this.mAlneLixState = AlneLixState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        // A null value is later unboxed as false, which gives the grey background.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change ever reaches
        // this method.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so a setter that runs afterwards
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        Drawable selectedBackground = null;
        boolean isSelected = false;

        // Mask 0x5 is the selected bit plus the full-refresh bit. Example: setSelected(true)
        // leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the blue drawable is chosen; the
        // 0x4 block below is skipped and the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                isSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // blue heart background when selected, grey otherwise
                selectedBackground = ((isSelected) ? AppCompatResources.getDrawable(this.buttonTwo.getContext(), R.drawable.super_connect_heart_blue_background) : AppCompatResources.getDrawable(this.buttonTwo.getContext(), R.drawable.super_connect_heart_grey_background));
        }
        // Listeners are set only on a full refresh because they never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonOne.setOnClickListener(mCallback1);
            this.buttonTwo.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the computation above, so the drawable is applied only in passes
        // that computed it.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.buttonTwo, selectedBackground);
        }
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        NotContactedPremiumState alneLixState = mAlneLixState;
        boolean stateNotNull = false;
        // Position 2 calls alneLix and position 1 calls connect; any other position is ignored,
        // and with no state set a tap does nothing.
        switch(position) {
            case 2: {
                stateNotNull = (alneLixState) != (null);
                if (stateNotNull) {
                    alneLixState.alneLix();
                }
                break;
            }
            case 1: {
                stateNotNull = (alneLixState) != (null);
                if (stateNotNull) {
                    alneLixState.connect();
                }
                break;
            }
        }
    }
    // pending rebind flags; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
