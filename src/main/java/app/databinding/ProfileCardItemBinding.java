/*
 * Binding for a profile card item layout. Fifteen ids map views such as the photo, loader, menu,
 * badges, name and detail texts, and an overlay container into slots 1 to 15 of the array
 * mapBindings fills, and the constructor passes them to the parent. The ConstraintLayout root in
 * slot 0 is held privately. No variables are declared, so the dirty flag only tracks whether the
 * initial rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class ProfileCardItemBinding extends MatchListBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_profile_photo, 1);
        viewIdMap.put(R.id.progress_loader, 2);
        viewIdMap.put(R.id.menu_container, 3);
        viewIdMap.put(R.id.iv_membership_tag, 4);
        viewIdMap.put(R.id.show_astro, 5);
        viewIdMap.put(R.id.show_album, 6);
        viewIdMap.put(R.id.iv_profile_options, 7);
        viewIdMap.put(R.id.verification_badge, 8);
        viewIdMap.put(R.id.tv_chat_presence, 9);
        viewIdMap.put(R.id.tv_you_and_her, 10);
        viewIdMap.put(R.id.super_connect_badge, 11);
        viewIdMap.put(R.id.tv_name, 12);
        viewIdMap.put(R.id.tv_profile_age_height_profession, 13);
        viewIdMap.put(R.id.tv_community_and_location, 14);
        viewIdMap.put(R.id.overlay_container, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    private ProfileCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot numbers; for example the
        // first is slot 4, the membership tag image, and the fifth is slot 15, the overlay
        // FrameLayout. Adding a view means a new id in the map, a larger count and a new argument
        // in the matching position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then links the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a full rebind as pending; executeBindings has nothing to bind and just resets
            // the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
