/*
 * Binds a layout whose only active view is a button that calls accept() on the current
 * decline-state object when clicked. The constructor builds one PositionClickListener, and the
 * first binding pass attaches it. The state is read only at click time, so a new state never needs
 * a new listener. Dirty bit 1 records a new state and bit 2 records a full invalidate;
 * executeBindings reads and clears both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberDeclinedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ActionPanelBinding extends MemberDeclinedProfileBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.textView31, 3);
        sViewsWithIds.put(R.id.textView40, 4);
        sViewsWithIds.put(R.id.button14, 5);
        sViewsWithIds.put(R.id.button15, 6);
        sViewsWithIds.put(R.id.button16, 7);
        sViewsWithIds.put(R.id.motionLayout, 8);
        sViewsWithIds.put(R.id.button10, 9);
        sViewsWithIds.put(R.id.button11, 10);
        sViewsWithIds.put(R.id.textView10, 11);
        sViewsWithIds.put(R.id.textView11, 12);
    }

    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ActionPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one past the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[9], (Button) bindings[10], (Button) bindings[5], (Button) bindings[6],
            (Button) bindings[7], (Button) bindings[1], (MotionLayout) bindings[8], (TextView) bindings[11], (TextView) bindings[12],
            (TextView) bindings[3], (TextView) bindings[4], (View) bindings[2]);
        // Clears the binding tag that mapBindings used to find this view.
        blockButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Built once and reused for every pass; onItemClick below is the callback it is given.
        mCallback15 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setDeclineState(@Nullable MemberDeclinedState declineState) {
        this.declineState = declineState;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        // Notifies observers of variable id 162, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // Reads the field once into a local, so the null check and the call act on the same
        // object.
        MemberDeclinedState memberDeclinedState = declineState;
        boolean declineStateNotNull = (memberDeclinedState != null);
        if (declineStateNotNull) {
            memberDeclinedState.accept();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != (long) 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone drives every
            // step in executeBindings.
            mDirtyFlags = (long) 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a bit a setter raises lands either
            // in this snapshot or in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = (long) 0;
        }
        // Only a full invalidate attaches the listener; a pass with just bit 1 set changes no
        // views, because onItemClick reads the state itself.
        if ((dirtyFlags & (long) 2) != (long) 0) {
            blockButton.setOnClickListener(mCallback15);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (162 == variableId) {
            setDeclineState((MemberDeclinedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
