/*
 * Binds a layout made of a frame container and one radio button that has no data variables, so a
 * binding pass only clears the pending state. The public constructor maps the inflated view tree
 * into a two-slot array. The private constructor passes slot 1 to the parent as the radio button
 * and keeps slot 0 as the container. invalidateAll then schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactFilterItemBinding2 extends SingleRadioBinding {

    /**
     * Maps the radio button's id to slot 1 of the array that mapBindings builds; the container in
     * slot 0 has no entry here.
     */
    private static final SparseIntArray viewIndexById;

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true before the first pass
     * has run.
     */
    private long dirtyFlags = -1L;

    public ContactFilterItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of slots collected, which matches slots 0 and 1 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexById));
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
            // A single bit is enough because there are no variables whose changes need their own
            // bits.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass is only the clearing of the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    private ContactFilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatRadioButton) bindings[1]
        );
        this.radioContainer = (FrameLayout) bindings[0];
        // Resets the container's tag to null now that the container has been placed in the array.
        this.radioContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();

        viewIndexById.put(R.id.rb_contact_filter, 1);
    }

    @NonNull
    private final FrameLayout radioContainer;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
}
