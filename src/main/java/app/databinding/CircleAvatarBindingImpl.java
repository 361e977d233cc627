/*
 * Finds the permission sheet's views once and hands them to the superclass in its parameter order,
 * which differs from the slot order. It keeps no dirty flags: invalidateAll only schedules a
 * rebind whose executeBindings does nothing, and hasPendingBindings always answers false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The near-me page's denied location permission sheet's binding (fragment_location_permission_denied_bottom_sheet):
 * no variables, the nine views with ids found once.
 */
public class CircleAvatarBindingImpl extends CircleAvatarBinding {

    /**
     * Slot values index the mapBindings array. With the root at 0 and nine ids, the array size is
     * 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_location_denied_close, 1);
        sViewsWithIds.put(R.id.iv_location_denied_avatar, 2);
        sViewsWithIds.put(R.id.tv_location_denied_title, 3);
        sViewsWithIds.put(R.id.ll_location_denied_step_1, 4);
        sViewsWithIds.put(R.id.ll_location_denied_step_2, 5);
        sViewsWithIds.put(R.id.ll_location_denied_step_3, 6);
        sViewsWithIds.put(R.id.ll_location_denied_step_4, 7);
        sViewsWithIds.put(R.id.btn_location_denied_allow, 8);
        sViewsWithIds.put(R.id.tv_location_denied_footer, 9);
    }

    public CircleAvatarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CircleAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument position follows the superclass signature, not the slot number. The title at
        // slot 3 goes first, the allow button at slot 8 second, and the close icon at slot 1
        // third.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (com.zalvara.android.utils.CircleImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                );
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        // Links the root view to this binding after its layout tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No flag is kept, so even right after invalidateAll this reports nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
