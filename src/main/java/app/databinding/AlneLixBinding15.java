/*
 * Binds the canShowActiveCta value of an AlneLixCtaState to the background drawable of
 * thirdButton, and holds the other views of the layout only as references. The constructor maps
 * the root into an eight-slot array, hands the slots to the base class and calls invalidateAll.
 * setCtaHandler marks bit 0x1 dirty and requests a rebind. executeBindings then copies and clears
 * the flags under the lock, and sets the background when bit 0x1 or 0x2 is set. After
 * construction, each access to mDirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.actions.AlneLixCtaState;
import com.gujaratishaadi.android.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds a AlneLixCtaState to the background of thirdButton. The other views are only found by
 * id.
 */
public class AlneLixBinding15 extends BaseAlneLixBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each id to its slot in the bindings array; slots 0 and 1 have no entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view16, 2);
        viewsWithIds.put(R.id.btn_connect, 3);
        viewsWithIds.put(R.id.tv_connect, 4);
        viewsWithIds.put(R.id.btn_not_now, 5);
        viewsWithIds.put(R.id.tv_not_now, 6);
        viewsWithIds.put(R.id.tv_super_connect, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;
    public AlneLixBinding15(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AlneLixBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.thirdButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is outside the setter's bit 0x1 but inside the 0x3 mask in
                // executeBindings, so a full invalidate recomputes the background even when no
                // handler was set.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCtaHandler(AlneLixCtaState CtaHandler) {
        this.mCtaHandler = CtaHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlneLixCtaState ctaHandler = mCtaHandler;
        boolean ctaHandlerGetCanShowActiveCta = false;
        Drawable ctaHandlerCanShowActiveCtaImgRefImageDrawable = null;

        // Example: if the handler's getCanShowActiveCta() returns true and bit 0x1 is set, 1 & 3
        // is nonzero, so the blue drawable is loaded; a null handler leaves the flag false, which
        // picks the grey one.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ctaHandler != null) {
                    // read ctaHandler.getCanShowActiveCta()
                    ctaHandlerGetCanShowActiveCta = ctaHandler.getCanShowActiveCta();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ctaHandlerGetCanShowActiveCta) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The drawable is resolved through thirdButton's own context.
                ctaHandlerCanShowActiveCtaImgRefImageDrawable = AppCompatResources.getDrawable(thirdButton.getContext(), ((ctaHandlerGetCanShowActiveCta) ? (R.drawable.super_connect_heart_blue_background) : (R.drawable.super_connect_heart_grey_background)));
        }
        // Same mask as the computation above, so the background is only set in a pass that also
        // computed the drawable.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapter.setBackground(this.thirdButton, ctaHandlerCanShowActiveCtaImgRefImageDrawable);
        }
    }
}
