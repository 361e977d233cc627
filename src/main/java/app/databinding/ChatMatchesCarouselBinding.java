/*
 * Wraps a layout whose root is the chat matches carousel view and which has no ids or expressions
 * to bind. mapBindings fills a one-slot array with the root, and the private constructor passes it
 * to the base class as chatMatchesCarousel. The dirty flags are only set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.ChatMatchesCarouselComponentView;

public class ChatMatchesCarouselBinding extends ChatMatchesCarouselContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so a null map is passed and only the root, in slot 0, is collected.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ChatMatchesCarouselBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChatMatchesCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChatMatchesCarouselComponentView) bindings[0]
            );
        this.chatMatchesCarousel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending binding bits; everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since the layout binds no variables.
        return true;
    }
}
