/*
 * Binds a bottom sheet's ten views by id: two buttons, a divider, two images, a circle and four
 * texts. It does no binding work. The id map gives each view a slot, the constructor casts the
 * slots to the superclass's view types, and every lifecycle override is empty or returns false, so
 * this binding never schedules or runs a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_free_2_free_bottomsheet (the free-to-free draft layer): its views are found by id, and it
 * binds no variables.
 */
public class FreeBottomSheetBindingImpl extends FreeBottomSheetBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root view, which the constructor reads from index 0, so the mapped slots run from 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.f2f_primary_button, 1);
        sViewsWithIds.put(R.id.f2f_secondary_button, 2);
        sViewsWithIds.put(R.id.f2f_divider, 3);
        sViewsWithIds.put(R.id.f2f_icon, 4);
        sViewsWithIds.put(R.id.f2f_close_icon, 5);
        sViewsWithIds.put(R.id.f2f_circle, 6);
        sViewsWithIds.put(R.id.f2f_title, 7);
        sViewsWithIds.put(R.id.f2f_subtitle, 8);
        sViewsWithIds.put(R.id.f2f_message, 9);
        sViewsWithIds.put(R.id.f2f_action, 10);
    }

    public FreeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, one more than the ten mapped ids, so the root fits at index 0; null
        // is passed because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FreeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (android.view.View) bindings[3],
                (android.widget.ImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (io.github.florent37.shapeofview.shapes.CircleView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
    }

    /**
     * Left empty: with no variables there is nothing to mark, and no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no binding work is ever scheduled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so setting a variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
