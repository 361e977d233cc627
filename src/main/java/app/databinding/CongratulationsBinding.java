/*
 * Resolves the views of a congratulations screen with a ConstraintLayout root and passes them to
 * ImprovedThankYouBinding. The public constructor maps the view tree into a seven-slot array, and
 * the private one casts each slot to its view type, then tags the root and calls invalidateAll.
 * There are no bound variables or watched fields, so a rebind just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CongratulationsBinding extends ImprovedThankYouBinding {
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.circle_image_view, 1);
        viewIds.put(R.id.congratulations_group, 2);
        viewIds.put(R.id.animation_view, 3);
        viewIds.put(R.id.congratulation_text_view, 4);
        viewIds.put(R.id.order_placed_text_view, 5);
        viewIds.put(R.id.thank_you_fragment_container, 6);
    }

    public CongratulationsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private CongratulationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: bindings[3] is the
        // animation view because animation_view was registered at 3, and bindings[1] is the circle
        // image view. Keep these indices in step with viewIds when adding a view.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
