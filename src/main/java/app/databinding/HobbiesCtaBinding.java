/*
 * Binds a hobbies selection screen from two variables: loading controls a divider's visibility,
 * and position supplies the count shown on a loader CTA and decides whether that CTA is clickable.
 * Each setter records a dirty bit and schedules a rebind. executeBindings then recomputes and
 * applies only the parts whose bits are set. The root and the CTA sit in slots 0 and 1, which
 * VIEW_IDS does not list, while slots 2–8 are found by view id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import app.ui.widget.LoaderCtaStyler;

public class HobbiesCtaBinding extends LoaderSubmissionBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.loading_shimmer, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.rl_skip, 4);
        VIEW_IDS.put(R.id.tv_skip, 5);
        VIEW_IDS.put(R.id.iv_arrow, 6);
        VIEW_IDS.put(R.id.iv_close, 7);
        VIEW_IDS.put(R.id.rv_hobbies, 8);
    }

    /**
     * Bit 1 is loading, bit 2 is position and bit 4 is a full invalidation; -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public HobbiesCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property 108 before scheduling the rebind; setPosition does the
        // same with 136 and bit 2.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (108 == variableId) {
            setLoading((Boolean) variable);
        } else if (136 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter called during this pass
        // schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.Integer position = this.position;
        java.lang.String String_of_position = null;

        int loadingViewGONEViewVISIBLE = 0;
        int safeUnboxPosition = 0;
        // 是否可点击
        boolean enable = false;

        // Mask 0x5 covers loading and full invalidation; a null loading unboxes to false and gives
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= safeUnboxLoading ? 0x10L : 0x8L;
            }
                loadingViewGONEViewVISIBLE = safeUnboxLoading
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
        }
        // Mask 0x6 covers position and full invalidation. Example: position 3 gives the text "3",
        // which is fed into save_and_continue_hobbies_count, and enable becomes true. Position 0
        // gives enable false, and null unboxes to 0, which also disables the CTA.
        if ((dirtyFlags & 0x6L) != 0) {


                if (position != null) {
                    String_of_position = position.toString();
                }
                safeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);


            String_of_position = String.format(loaderCta.getResources().getString(R.string.save_and_continue_hobbies_count), String_of_position);
            enable = safeUnboxPosition > 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Clickability is set directly and also passed to configureCustomCta, along with the
            // formatted text and the fixed 300 and 46 arguments.
            loaderCta.setClickable(enable);
            LoaderCtaStyler.configureCustomCta(loaderCta, String_of_position,300,46,enable);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The divider follows loading: VISIBLE while true, GONE otherwise.
            this.divider.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }

    private HobbiesCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the CTA and the root once mapping is done, stores this
        // binding on the root and schedules the first full bind with flags 4.
        this.loaderCta.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
