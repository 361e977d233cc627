/*
 * Binds a search field card that holds an image and an edit text, with no variables. Construction
 * maps three slots, passes the edit text and image to the superclass, keeps the CardView root
 * privately and invalidates once. executeBindings() then clears the flag and leaves the views
 * alone, so this binding never writes to the edit text's content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SearchEditBinding extends TextInputBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 is the image and slot 2 the edit text. The superclass receives them in reverse
        // order, edit text first.
        viewIdMap.put(R.id.imageView7, 1);
        viewIdMap.put(R.id.editText, 2);
    }

    @NonNull
    private final CardView rootView;

    /**
     * -1 makes every bit dirty until the constructor's invalidateAll() sets it to 2.
     */
    private long dirtyFlags = -1L;

    public SearchEditBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        includes,
                        viewIdMap
                )
        );
    }

    private SearchEditBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (EditText) bindings[2],
                (ImageView) bindings[1]
        );

        this.rootView = (CardView) bindings[0];
        // Clears the layout tag on the card root before setRootTag stores this binding on it.
        this.rootView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 2 here rather than 1. hasPendingBindings() only tests for nonzero, so the
            // exact value is never inspected.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }
}
