/*
 * Binds a stack of three profile pictures and a circular count badge into the fields of its parent
 * avatar binding. The root is a FrameLayout that this class keeps itself. Like the other fixed
 * layouts, it maps its six views once, tags the root and runs one rebind that only clears the
 * dirty flag. It has no variables and no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public class ProfilePicsCountBinding extends CircleAvatarBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three pictures take slots 1 to 3, the circular count container slot 4 and the count
        // text slot 5. Slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic_1, 1);
        sViewsWithIds.put(R.id.iv_pic_2, 2);
        sViewsWithIds.put(R.id.iv_pic_3, 3);
        sViewsWithIds.put(R.id.container_count, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the single pending bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mContainer;

    public ProfilePicsCountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfilePicsCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CircleView at slot 4 goes first because the parent lists the container before the
        // pictures. The argument order follows the parent's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (CircleView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        // Attaches this binding to the root view so the binding can be found from it.
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. There are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them.
        return true;
    }
}
