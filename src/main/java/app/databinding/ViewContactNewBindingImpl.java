/*
 * Binds the view-contact layout by slot: mapBindings fills an array with the root at slot 0 and
 * each listed view at the slot sViewsWithIds gives it, and the private constructor casts each slot
 * to the type the base expects. No variables or observed fields exist, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

/**
 * The view-contact dialog: the profile's picture, name and the service's words, the contact card under them.
 */
public class ViewContactNewBindingImpl extends ViewContactNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; slots 1 to 10 must match the indexes the private constructor
     * casts, or a view lands in the wrong field or its cast fails.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.avatar_container, 2);
        sViewsWithIds.put(R.id.top_divider, 3);
        sViewsWithIds.put(R.id.contact_group, 4);
        sViewsWithIds.put(R.id.second_avatar, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.body_text, 9);
        sViewsWithIds.put(R.id.footer_divider, 10);
    }

    public ViewContactNewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at slot 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewContactNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (FrameLayout) bindings[2]
            , (View) bindings[3]
            , (Group) bindings[4]
            , (CircleImageView) bindings[5]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on the
        // root, since the other order would wipe the binding's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Called from the constructor, this overwrites the field's all-ones start value with
            // 1, so hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
