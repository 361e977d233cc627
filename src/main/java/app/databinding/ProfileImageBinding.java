/*
 * Concrete binding for a profile image card: a CardView root holding a ConstraintLayout with a
 * profile picture and an info image. It has no variables or observed fields, so its dirty flag
 * only tracks whether a bind is pending, and executeBindings just clears it. The static id map
 * tells mapBindings which slot each view fills. The private constructor passes those slots to the
 * ViewededatItemBinding superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public class ProfileImageBinding extends ViewededatItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.content_constraint_layout, 1);
        viewIdMap.put(R.id.profile_picture_image_view, 2);
        viewIdMap.put(R.id.profile_info_image_view, 3);
    }

    @NonNull
    private final CardView cardView;

    /**
     * -1 marks the binding pending until invalidateAll sets the single bit 1 and executeBindings
     * clears it to 0.
     */
    private long dirtyFlags = -1;

    public ProfileImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return 0 != dirtyFlags;
        }
    }
        
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no change can arrive; this always
        // returns false.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    private ProfileImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ShapeableImageView) bindings[2]
            );
        // Slot 0 is the root CardView, kept in this class rather than in the superclass.
        this.cardView = (CardView) bindings[0];
            this.cardView.setTag(null);
            
        setRootTag(root);
        invalidateAll();
    }

}
