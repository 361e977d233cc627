/*
 * Binds a contact action layout to a NotContactedPremiumState and attaches one click listener to
 * the fourth button. The constructor maps eleven views, creates the listener and invalidates all.
 * The first executeBindings attaches the listener, and each later click reads the current state
 * and calls proceed on it. setState stores the state under a dirty bit, but no view depends on it,
 * so the state matters only at click time.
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
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class MemberContactedBinding11 extends NowAndConnectBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 come from these ids. Slot 0 is the root, and slot 1 is mapped without an id
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.group_views_for_animation, 3);
        sViewsWithIds.put(R.id.button6, 4);
        sViewsWithIds.put(R.id.btnGreenStatic, 5);
        sViewsWithIds.put(R.id.btnTickAnim, 6);
        sViewsWithIds.put(R.id.btnRippleAnim, 7);
        sViewsWithIds.put(R.id.btnWrite, 8);
        sViewsWithIds.put(R.id.btnViewContact, 9);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mCallback42;

    public MemberContactedBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array for slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MemberContactedBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (Button) bindings[1]
            , (Button) bindings[4]
            , (Group) bindings[3]
            , (TextView) bindings[10]
            , (View) bindings[2]
            );
        this.fourthButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the bit executeBindings tests to attach the listener. Bit 0x1 is
                // never set in this class.
                mDirtyFlags = 0x4L;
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
    public void setState(@Nullable NotContactedPremiumState State) {
        this.state = State;
        synchronized(this) {
            // executeBindings tests only 0x4, so setting a state requests a rebind without
            // touching any view.
            mDirtyFlags |= 0x2L;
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
            // Copying and then clearing under the lock keeps any bits a setter sets during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.fourthButton.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View clickedView) {
        // localize variables for thread safety
        NotContactedPremiumState state = this.state;
        // When no state has been set, a click does nothing.
        if (state != null) {
                state.proceed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
