/*
 * Binds a three-button action row to a ProfileAcceptedState. Inflation maps the views into an
 * array, the constructor builds three click listeners, and executeBindings attaches them to the
 * primary, secondary and tertiary buttons on the first pass. A click comes back through
 * onItemClick, which reads the current state and calls release, reset or react on it. setState and
 * invalidateAll both change mDirtyFlags under the binding's lock, and both request a rebind.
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

import app.actions.ProfileAcceptedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ConsultantActionsBinding2 extends FreeAccessBinding2 implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots in the bindings array. Slots 4 to 7 come from these ids,
     * slot 0 is the root, and slots 1 to 3 are the buttons passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnCallConsultant, 6);
        sViewsWithIds.put(R.id.btnConnect, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback55;

    public ConsultantActionsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array to hold slot 0 through the highest mapped slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConsultantActionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (View) bindings[4]
            );
        // Clears the tags of the bound buttons and the root once they have been mapped into
        // fields.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new PositionClickListener(this, 2);
        mCallback55 = new PositionClickListener(this, 1);
        mCallback56 = new PositionClickListener(this, 3);
        // Replaces the all-ones initial flag value with the single invalidate-all bit, so the
        // first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so it alone causes the click
                // listeners to be wired.
                mDirtyFlags = 0x2L;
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
    public void setState(@Nullable ProfileAcceptedState State) {
        // The state is read only in onItemClick. Setting it marks bit 0x1 and rebinds without
        // changing any view, and the new state takes effect on the next click.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback55);
            this.secondaryButton.setOnClickListener(mCallback54);
            this.tertiaryButton.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View clickedView) {
        // localize variables for thread safety
        ProfileAcceptedState state = this.state;

        // When the state is null every click does nothing, and a position outside 1 to 3 is
        // ignored.
        switch (position) {
            case 1: {
                if (state != null) {
                        state.release();
                }
                break;
            }
            case 2: {
                if (state != null) {
                        state.reset();
                }
                break;
            }
            case 3: {
                if (state != null) {
                        state.react();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
