/*
 * Concrete binding for an error-state layout made of a progress bar, an error block (image, text,
 * sub text) and a try-again button. The public constructor has ViewDataBinding.mapBindings walk
 * the root into a seven-slot array keyed by viewIdMap. The private constructor then casts those
 * slots into the parent's fields. Nothing is bound and no field is observed, so the dirty flag
 * only records whether the first pass is pending: invalidateAll raises it and executeBindings
 * clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ErrorStateBinding extends ButtonProgressBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the mapped ids
     * start at 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.progress_bar, 1);
        viewIdMap.put(R.id.error_layout, 2);
        viewIdMap.put(R.id.error_image, 3);
        viewIdMap.put(R.id.error_text, 4);
        viewIdMap.put(R.id.error_sub_text, 5);
        viewIdMap.put(R.id.try_again_button, 6);
    }

    /**
     * Starts as all ones, so hasPendingBindings is true before the first pass; invalidateAll later
     * sets only bit 1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout4;

    public ErrorStateBinding(DataBindingComponent l, @NonNull View root) {
        // The array size 7 covers the root plus the six mapped views.
        this(l, root, ViewDataBinding.mapBindings(l, root, 7, includes, viewIdMap));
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

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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

    private ErrorStateBinding(DataBindingComponent l, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. Slot 3 (image) comes
        // first and slot 6 (button) last, so each cast must stay tied to its slot number.
        super(l, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[1]
        , (AppCompatButton) bindings[6]
        );

        // Slot 0 is the root ConstraintLayout. Its binding tag is cleared, and setRootTag then
        // records this binding on root.
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();

    }

}
