/*
 * Binds an accept/decline layout whose views are found by the data-binding library's mapBindings.
 * Five views go to the superclass and the ConstraintLayout root stays in this class. No values are
 * bound here. invalidateAll sets dirtyFlags, executeBindings clears it and hasPendingBindings
 * reports it, so the flag records only whether a rebind is still queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;
import com.gujaratishaadi.android.R;

public class AcceptDeclineBinding extends GalneRioLorleNixBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is absent because the root is found by
     * its layout tag, not by an ID.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view16, 1);
        sViewsWithIds.put(R.id.btn_accept, 2);
        sViewsWithIds.put(R.id.tv_accept, 3);
        sViewsWithIds.put(R.id.btn_decline, 4);
        sViewsWithIds.put(R.id.tv_decline, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * replaces it with 4.
     */
    private long dirtyFlags = -1L;

    public AcceptDeclineBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root in slot 0 plus ID slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AcceptDeclineBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // Arguments follow the superclass parameter order, not slot order: accept button (slot 2),
        // decline button (slot 4), their texts (3, 5), then view16 (slot 1).
        super(bindingComponent, root,
                0,
                (Button) bindings[2],
                (Button) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (View) bindings[1]);

        // Clears the tag that marked this view for mapBindings; from here on the field holds the
        // reference.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so a first bind pass runs before the
        // layout is drawn.
        invalidateAll();
    }

    @Override
    public void setListener(ProfileContactedState listener) {
        // Stored without touching dirtyFlags or requesting a rebind, since executeBindings reads
        // no variable.
        this.listener = listener;
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same instance lock as invalidateAll and executeBindings, so a flag written on
        // another thread is visible here.
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        // The superclass was given 0 local fields, so no observable field is registered and none
        // can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flag is the whole bind.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
