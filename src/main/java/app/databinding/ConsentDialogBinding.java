/*
 * Binds a dialog layout with four buttons and two text views, where only fourthButton is wired:
 * its click calls accept on the current declined state. The constructor maps seven views, passes
 * six typed ones to the parent, creates a single listener with position 1, and requests a full
 * rebind. During that rebind executeBindings attaches the listener. The state arrives through
 * setDeclinedState or through setVariable, and it is read only when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickListener;
import app.actions.MemberDeclinedState;

import com.gujaratishaadi.android.R;

public class ConsentDialogBinding extends MemberDeclinedBinding implements ClickListener.ClickHandler {

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Sets flag 0x1, but executeBindings() only tests 0x2, so a new state changes no view; it only changes what
     * the next click reads.
     */
    @Override
    public void setDeclinedState(MemberDeclinedState declinedState) {
        this.declinedState = declinedState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable maps to this state, then schedules
        // a rebind.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * The position is not examined because only one listener exists. A click made before any state
     * is set does nothing.
     */
    @Override
    public final void onClick(int position, View view) {
        // declinedState != null
        boolean declinedStateJavaLangObjectNull = false;
        // declinedState
        MemberDeclinedState declinedState = this.declinedState;



        declinedStateJavaLangObjectNull = (declinedState) != (null);
        if (declinedStateJavaLangObjectNull) {



            declinedState.accept();
        }
    }

    /**
     * Five views are found by id into slots 2 to 6. Slots 0 and 1 are not in this map and have
     * their tags cleared in the constructor.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView31, 2);
        sViewsWithIds.put(R.id.textView40, 3);
        sViewsWithIds.put(R.id.button14, 4);
        sViewsWithIds.put(R.id.button15, 5);
        sViewsWithIds.put(R.id.button16, 6);
    }
    private final android.view.View.OnClickListener mCallback;

    public ConsentDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.fourthButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true from construction until the first
            // executeBindings() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the all-bindings bit, so the next
                // executeBindings() attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter running during executeBindings()
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.fourthButton.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): declinedState
        flag 1 (0x2L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 162 and casts the value to MemberDeclinedState, so a value of any other
        // type throws ClassCastException. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (162 == variableId) {
            setDeclinedState((MemberDeclinedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
