/*
 * Holds the views of a location search layout (a text field, a floating action button, icons and a
 * switch-back row) and binds no data to them. Views in slots 1 to 10 are found by id, and slot 0
 * is the root. executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class LocationSearchBinding extends ChatComposerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers index the 11-slot array from mapBindings; each one must match the cast the
        // constructor applies to that slot.
        viewsWithIds.put(R.id.input, 1);
        viewsWithIds.put(R.id.switch_back_location_image_view, 2);
        viewsWithIds.put(R.id.edit_text_places_auto_complete, 3);
        viewsWithIds.put(R.id.search_ic_image_view, 4);
        viewsWithIds.put(R.id.fabWrapper, 5);
        viewsWithIds.put(R.id.fab_matches_refine_with_location, 6);
        viewsWithIds.put(R.id.switch_back_to_my_location_layout, 7);
        viewsWithIds.put(R.id.ic_location_grey_image, 8);
        viewsWithIds.put(R.id.switch_back_text_text_view, 9);
        viewsWithIds.put(R.id.reg_location_text_view, 10);
    }

    /**
     * Only 0x4 is ever set, by invalidateAll; the initial -1 is overwritten when the constructor
     * calls it.
     */
    private long dirtyFlags = -1;
    public LocationSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private LocationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. Swapping two views of
        // the same type would bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Slots 1 to 10 come from the id map, so only this tagged view needs its tag cleared.
        this.inputContainer.setTag(null);
        setRootTag(root);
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // With no variables, a rebind only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, since the layout has no variables.
        return true;
    }
}
