/*
 * Binds a video player layout that has no bindable variables. The constructor maps a player view,
 * thumbnail, overlay, buffering progress bar, back arrow, a control group and an image view by id
 * into slots 1 to 7, and passes them to the superclass. The root ConstraintLayout stays in this
 * class. One dirty bit records the initial bind, and executeBindings only clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.gujaratishaadi.android.R;

public class VideoPlayerBinding4 extends VideoPlayerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, so the seven ids take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.aciv, 4);
        sViewsWithIds.put(R.id.controls, 7);
        sViewsWithIds.put(R.id.exoplayer, 1);
        sViewsWithIds.put(R.id.img_thumb_nail, 2);
        sViewsWithIds.put(R.id.imageView_back_arrow, 6);
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.pb_buffering, 5);
    }

    /**
     * Starts with every bit set, so a bind counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public VideoPlayerBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (Group) bindings[7]
                , (PlayerView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (ProgressBar) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and the value is ignored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
