/*
 * Binds a match card layout rooted at a MaterialCardView, with ten id-mapped views: a background,
 * headings, a center guideline, three images, and two RecyclerView containers with their titles.
 * It binds no variables, so the constructor's invalidateAll and every later rebind only reset the
 * dirty flag. Nothing here fills the lists or the images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MatchCardBinding3 extends ProfilePageIxbeNorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts with every bit set, so hasPendingBindings is true from creation until the first pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.background, 1);
        VIEWS_WITH_IDS.put(R.id.heading, 2);
        VIEWS_WITH_IDS.put(R.id.guideline_center, 3);
        VIEWS_WITH_IDS.put(R.id.iv_member_image, 4);
        VIEWS_WITH_IDS.put(R.id.iv_profile_image, 5);
        VIEWS_WITH_IDS.put(R.id.iv_lock, 6);
        VIEWS_WITH_IDS.put(R.id.preference_title, 7);
        VIEWS_WITH_IDS.put(R.id.match_container, 8);
        VIEWS_WITH_IDS.put(R.id.common_preference_title, 9);
        VIEWS_WITH_IDS.put(R.id.common_match_container, 10);
    }

    public MatchCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 holds the card root, and indexes 1 to 10 match VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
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

            // Any non-zero value marks work as pending; executeBindings resets it to 0.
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

    private MatchCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slot numbers jump:
        // common_match_container (10) comes second and match_container (8) ninth. Keep this list
        // in step with VIEWS_WITH_IDS when either one changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
