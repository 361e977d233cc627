/*
 * Holds typed references to a dialog layout under a FrameLayout root: a button, a gradient view,
 * an exit image, a profile picture inside a circular container, a badge image and a description
 * text. It has no binding expressions, so the dirty flag exists only to report the single rebind
 * that the constructor schedules and that writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumDialogBinding extends PremiumDialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 follow the ids below, with slot 0 being the root, which is why mapBindings
     * receives 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gradient_view, 1);
        sViewsWithIds.put(R.id.profile_pic_container, 2);
        sViewsWithIds.put(R.id.iv_profile_pic, 3);
        sViewsWithIds.put(R.id.iv_recently_joined_badge, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.iv_exit_dialog, 6);
        sViewsWithIds.put(R.id.btn_go_premium, 7);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public PremiumDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PremiumDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the inflated view classes; any mismatch throws a ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (io.github.florent37.shapeofview.shapes.CircleView) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag lets the root view be traced back to this binding once the root's own tag has
        // been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the pending rebind; after this, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
