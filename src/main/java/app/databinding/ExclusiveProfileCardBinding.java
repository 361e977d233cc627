/*
 * Binds an exclusive-profile card made of image containers, labels, spacing text views, a benefits
 * RecyclerView, and confirm and not-interested buttons. Its only work is to locate those 24 views,
 * pass them to the base class as fields, and keep the binding lifecycle going. executeBindings
 * only clears the dirty flags, so no data is applied here. Content and click handling are set
 * through the exposed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public class ExclusiveProfileCardBinding extends DetailCardLayoutBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-three ids map one-to-one to slots 1 through 23; slot 0 is the root LinearLayout,
     * which mapBindings locates itself.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.top, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cross, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cv_item_index, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space_top, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.logo,5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space,6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.exclusive_label,7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.background_gender_image_container,8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.center_male_female,9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.curve,10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.bottom_container,11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space4,12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rv_benefits,13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space5,14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.bottom_text,15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.left_stroke,16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.event_live_label,17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.right_stroke,18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space1,19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.confirm_btn,20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space2,21);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.not_interested_btn,22);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.spacebottom,23);

    }

    /**
     * All bits are set until the first pass; the constructor's invalidateAll narrows this to 0x1,
     * and executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ExclusiveProfileCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 24 must be one more than the highest slot number, 23, or mapBindings has no
        // slot in which to store that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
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
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view property is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ExclusiveProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot numbers: the gender image
        // container in slot 8 comes first, the root in slot 0 is fifteenth, and the top container
        // in slot 1 is last.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[8],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[15],
                (ShapeableImageView) bindings[9],
                (AppCompatButton) bindings[20],
                (FrameLayout) bindings[2],
                (View) bindings[10],
                (ShapeableImageView) bindings[3],
                (TextView) bindings[17],
                (LinearLayout) bindings[7],
                (ImageView) bindings[16],
                (ImageView) bindings[5],
                (TextView) bindings[22],
                (ImageView) bindings[18],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[19],
                (TextView) bindings[21],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[23],
                (ConstraintLayout) bindings[1]

        );

        // The root is both mapped slot 0 and a base field, so its binding tag is cleared through
        // that field.
        this.rootContainer.setTag(null);

        setRootTag(root);
        // Requests the first binding pass, which only clears the flags because there are no
        // variables.
        invalidateAll();
    }
}
