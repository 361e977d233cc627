/*
 * Binding for a layout with a button and two texts, bound to one MemberCancelledState variable. A
 * click listener is built once in the constructor and attached on a full rebind; when the button
 * is tapped, onItemClick reads the current member and calls connect on it if it is not null.
 * setMember and setVariable update the member and mark bit 0 dirty without reattaching the
 * listener, because the click reads the field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.actions.MemberCancelledState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class TextActionBinding extends MemberCancelledBinding2 implements PositionClickListener.PositionClickCallback   {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the two texts are looked up by id; the button in slot 1 and the root in slot 0 are
        // not in this map and are found by mapBindings through the tags the layout gives bound
        // views, hence the count of 4.
        viewIdMap.put(R.id.textView31, 2);
        viewIdMap.put(R.id.textView40, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener connectClickListener;

    public TextActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private TextActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The button's binding tag is cleared as well, because it was mapped by tag rather than by
        // id.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        connectClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only bit 1, which makes executeBindings reattach the listener;
            // bit 0 is left for setMember.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMember(@Nullable MemberCancelledState member) {
        this.member = member;
        synchronized(this) {
            // Only the member bit is set; since executeBindings acts solely on bit 1, a member
            // change alone does not touch the button.
            dirtyFlags |= 0x1L;
        }
        // 162 is the same id setVariable matches on, so observers of that property are told the
        // member changed.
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
            // Copies and clears the flags under the lock, so a setter called during binding marks
            // a fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(connectClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // localize variables for thread safety
        // member != null
        boolean memberJavaLangObjectNull = false;
        // member
        MemberCancelledState member = this.member;

        // The field is read once into a local, so a concurrent setMember cannot make it null
        // between the check and the call; the position and view are ignored, and with no member
        // set the click does nothing.
        memberJavaLangObjectNull = (member) != (null);
        if (memberJavaLangObjectNull) {
            member.connect();
        }
    }
    // dirty flag: bit 0 = member changed, bit 1 = full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (162 == variableId) {
            // A value of another type throws ClassCastException here; null is passed through and
            // clears the member.
            setMember((MemberCancelledState) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
