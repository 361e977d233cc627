/*
 * Binds a fixed set of views that has no bound variables. The public constructor has mapBindings
 * walk the view tree into a 14-slot array, placing each view at the slot the id table gives it.
 * The private constructor hands those slots to the base class and keeps slot 0, the root
 * ConstraintLayout, for itself. hasPendingBindings, invalidateAll and executeBindings share one
 * dirtyFlags word under the object lock, and a binding pass does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gujaratishaadi.android.R;

public class BlueTickBinding2 extends BlueTickBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 13 come from this table and slot 0 is the root, so the array length 14 passed to
     * mapBindings must stay one above the highest slot here.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.layout_loading, 1);
        sViewIds.put(R.id.cl_img_parent_container, 2);
        sViewIds.put(R.id.cl_image_container, 3);
        sViewIds.put(R.id.cv_image, 4);
        sViewIds.put(R.id.iv_image, 5);
        sViewIds.put(R.id.view_image, 6);
        sViewIds.put(R.id.iv_blue_tick, 7);
        sViewIds.put(R.id.tv_title, 8);
        sViewIds.put(R.id.tv_subtitle, 9);
        sViewIds.put(R.id.btn_skip, 10);
        sViewIds.put(R.id.btn_get_blue_tick, 11);
        sViewIds.put(R.id.tv_price, 12);
        sViewIds.put(R.id.grp_after_loading, 13);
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

    @NonNull
    private final ConstraintLayout rootLayout;

    public BlueTickBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once, and the private constructor then reads it only by the
        // fixed indexes set in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewIds));
    }

    private BlueTickBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes views in its own parameter order, not slot order: the first
        // argument is slot 11 and the next is slot 10. A new view therefore needs both a slot in
        // the table and a matching position in this call.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[11]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (CardView) bindings[4]
                , (Group) bindings[13]
                , (LottieAnimationView) bindings[7]
                , (ImageView) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag held a marker that is read while mapping; it is cleared before setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every flag bit starts set, so the first scheduled pass runs even before anything is
        // invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used, and it keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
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
            // No view carries a bound expression, so a pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
