/*
 * Binds the verify dialog layout: a close icon, an image, title and subtitle texts and a verify
 * button, with no variables or expressions. The public constructor maps the views into a six-slot
 * array. The private one passes slots 1 to 5 to the base class in its own order, keeps slot 0 as
 * the root, links the root to this binding and marks it dirty. executeBindings only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyDialogBinding2 extends VerifyDialogBindingBase {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.iv_image, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_subtitle, 4);
        viewIdMap.put(R.id.btn_verify, 5);
    }

    @NonNull

    private final ConstraintLayout rootLayout;
    /**
     * The value -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    public VerifyDialogBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewIdMap));
    }

    private VerifyDialogBinding2(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        // The base order differs from the slot order: the button in slot 5 goes first, and the
        // subtitle in slot 4 comes before the title in slot 3.
        super(component, root, 0, (AppCompatButton) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
            this.dirtyFlags = 0L;
        }
    }

}
