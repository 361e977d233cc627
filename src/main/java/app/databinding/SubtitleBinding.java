/*
 * Binds a row with an image and a subtitle text. mapBindings finds both by ID and the LinearLayout
 * root by tag. The two views go to the superclass and the root is kept here. No values are bound,
 * so dirtyFlags only tracks whether a pass is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SubtitleBinding extends NumberVerificationErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The image takes slot 1 and the subtitle slot 2; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.txtSubtitle, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 keeps the binding pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public SubtitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root plus two IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubtitleBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        super(bindingComponent, root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // The root's tag is cleared after the field takes it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        // No local fields are registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the full pass, since nothing is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
