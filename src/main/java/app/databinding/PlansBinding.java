/*
 * Connects a plans prompt layout to its binding: a ConstraintLayout root with a close icon,
 * heading icon, heading, description and view-plans button. mapBindings fills six slots, with the
 * root in 0 and the five id-carrying views in 1 to 5. Those five go to the superclass in reverse
 * slot order, and the root is kept here with its tag cleared. Nothing is observed, so rebinding
 * only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PlansBinding extends PlansBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.img_close, 1);
        sViewsWithIds.put( R.id.heading_icon, 2);
        sViewsWithIds.put( R.id.heading, 3);
        sViewsWithIds.put( R.id.description, 4);
        sViewsWithIds.put( R.id.btn_viewPlans, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PlansBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 down to 1 match the superclass parameter order; if a view's type in the layout
        // changes, its cast here fails when the binding is built.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super returns, so the constructor's invalidateAll overwrites
     * this all-ones start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
