/*
 * Binds a loading placeholder card made of a card view and five inner views, none of them driven
 * by data, so each pass only clears the pending flags. The public constructor maps six views: five
 * are found through the id table and the card is at slot 0. The private constructor passes them to
 * the parent in the parent's own argument order, which differs from slot order and starts with
 * slot 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CtaLoadingBinding extends ProfileMiniCardLoaderBinding2 {

    /**
     * Assigns slots 1 to 5 to the profile image, the three detail labels and the loading view.
     */
    private static final SparseIntArray viewIndexById;

    /**
     * The value -1 sets all bits, so a pass is pending from construction onward.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            // There are no bindings, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    private CtaLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (CardView) bindings[0]
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
        );
        // Clears the card's tag once the card has been placed in slot 0.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();

        viewIndexById.put(R.id.imageViewProfileLoading, 1);
        viewIndexById.put(R.id.labelDetails1, 2);
        viewIndexById.put(R.id.labelDetails2, 3);
        viewIndexById.put(R.id.labelDetails3, 4);
        viewIndexById.put(R.id.ctaLoadingView, 5);
    }

    public CtaLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must cover slots 0 through 5, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexById));
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
}
