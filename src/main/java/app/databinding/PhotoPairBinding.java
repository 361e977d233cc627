/*
 * Binds two image views inside a FrameLayout root, passing the images to the superclass and
 * keeping the root privately. Nothing is bound to them: the single dirty bit set by invalidateAll
 * is cleared by executeBindings with no view change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PhotoPairBinding extends UpgradePitchAvatarTwoBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // iv_pic_2 takes slot 1 and iv_pic_1 takes slot 2, yet the constructor hands slot 2 to the
        // superclass first, so iv_pic_1 is its first image argument.
        VIEW_IDS.put(R.id.iv_pic_2, 1);
        VIEW_IDS.put(R.id.iv_pic_1, 2);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout frameLayout;

    public PhotoPairBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private PhotoPairBinding(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        super(bindingComponent, root, 0
             ,(AppCompatImageView) bindings[2]
             ,(AppCompatImageView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared after the root has been collected into slot 0.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
