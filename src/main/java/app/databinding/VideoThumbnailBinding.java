/*
 * Locates the views of a video thumbnail row and passes them to the parent binding without binding
 * any data. mapBindings fills six slots: slot 0 is the LinearLayout root and slots 1 to 5 come
 * from the id table. The constructor reorders the slots for the parent and keeps the root locally.
 * invalidateAll raises one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class VideoThumbnailBinding extends BaseVideoThumbnailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title id comes from the imported R class and the other four from the app's R class; the
     * root in slot 0 has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.video_container, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_thumb_nail, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.overlay, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.aciv, 5);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public VideoThumbnailBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: the image in slot 5 comes first and the card in
        // slot 2 comes last.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5], (ImageView) bindings[3], (View) bindings[4]
                , (TextView) bindings[1], (CardView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit is read back only by hasPendingBindings.
            mDirtyFlags = 1L;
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
            // No view depends on data, so the pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }
}
