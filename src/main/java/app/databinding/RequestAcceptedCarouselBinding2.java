/*
 * Binds a layout, with no variables, whose only view is its root: a custom request-accepted
 * carousel profile view. The constructor passes that view to the superclass as carouselView,
 * clears its tag and invalidates. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RequestAcceptedCarouselBinding2 extends RequestAcceptedCarouselProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        // There are no id-mapped views; the layout's single slot is its root.
        VIEWS_WITH_IDS = null;
    }

    public RequestAcceptedCarouselBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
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

            dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    private RequestAcceptedCarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.inbox_listing.request.presentation.views.RequestAcceptedCarousalProfileView) bindings[0]
            );
        // carouselView is bindings[0], the root, so its binding tag is cleared before setRootTag
        // registers this binding on root.
        this.carouselView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
