/*
 * Binds a small layout of an icon image and a text label. mapBindings finds the two by ID and the
 * ConstraintLayout root by its tag. Both views go to the superclass. The dirty flag only tracks
 * whether a bind pass is queued: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class DelegateLocationBinding extends MatchesFromAnotherCityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon image takes slot 1 and its text slot 2; slot 0 is left for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delegate_location_icon_image_view, 1);
        sViewsWithIds.put(R.id.delegate_location_icon_text_view, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks the binding pending until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    public DelegateLocationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: root plus two ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DelegateLocationBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        super(bindingComponent, root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // Clearing the root's tag leaves the field as the only reference to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first bind pass, which resets dirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        // With 0 local fields passed up, no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so resetting the flag completes the pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
