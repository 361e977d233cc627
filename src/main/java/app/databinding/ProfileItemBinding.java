/*
 * Concrete binding for a profile carousel item with a photo, an online-status icon and a name.
 * mapBindings walks the root into four slots using viewIdMap. The private constructor passes slots
 * 2, 1 and 3 to the parent in that order and keeps slot 0 as the root. There are no variables or
 * observed fields, so the dirty flag only marks the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ProfileItemBinding extends PhotoStatusCarouselItemBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot. Ids start at 1 because slot 0 is the root, which gives the
     * array size of 4 below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivProfilePhoto, 1);
        viewIdMap.put(R.id.ivOnlineStatus, 2);
        viewIdMap.put(R.id.tvProfileName, 3);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll later sets
     * only bit 1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileItemBinding(DataBindingComponent l, @NonNull View root) {
        this(l, root, ViewDataBinding.mapBindings(l, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            dirtyFlags = 0;
        }

    }

    private ProfileItemBinding(DataBindingComponent l, View root, Object[] bindings) {
        // The parent takes the status icon (slot 2) before the photo (slot 1). Both are
        // ImageViews, so swapping them would still compile.
        super(l, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );

        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag then records
        // this binding on root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the single first pass, which only clears the dirty flag.
        invalidateAll();

    }

    /**
     * Returns true for every id without storing the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
