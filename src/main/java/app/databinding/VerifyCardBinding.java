/*
 * Concrete binding that maps a five-slot card layout into PromptCardBaseBinding: a CardView root
 * in slot 0 and four child views in slots 1 to 4. The private constructor receives the array from
 * ViewDataBinding.mapBindings, casts each slot and passes the views in the superclass's order,
 * then marks the binding dirty. The bind step only clears the flag word and setVariable ignores
 * its input, so the views are filled in by whoever holds the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyCardBinding extends PromptCardBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * R.id.btn_verify maps to 4, so bindings[4] is cast to AppCompatButton and passed first;
     * R.id.iv_image maps to 1 and goes second.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_image, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_subtitle, 3);
        viewsWithIds.put(R.id.btn_verify, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView card;
    private long mDirtyFlags;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clearing the word is the entire bind, so hasPendingBindings turns false right after.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public VerifyCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private VerifyCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Every bit is set first; invalidateAll then stores 1 and asks for a rebind.
        this.mDirtyFlags = -1;
        // The CardView root is kept privately, and its tag is cleared before setRootTag ties this
        // binding to the root view.
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id yet stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
