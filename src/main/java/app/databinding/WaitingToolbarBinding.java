/*
 * Binds an AppBarLayout-rooted layout to AppBarToolbarBinding. Its bound views are a Toolbar, an
 * ImageView, a MaterialTextView, a ConstraintLayout, an AppCompatImageView and a TextView. Six ids
 * take slots 1 to 6, and the root AppBarLayout fills slot 0 of the 7-slot array that mapBindings
 * builds. All seven, root included, are cast and passed to the superclass. No variables exist, so
 * dirtyFlags under synchronized (this) only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gujaratishaadi.android.R;

public class WaitingToolbarBinding extends AppBarToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.waiting_top_toolbar, 1);
        viewIdToIndex.put(R.id.iv_back, 2);
        viewIdToIndex.put(R.id.countdown_title, 3);
        viewIdToIndex.put(R.id.matches_count_cta, 4);
        viewIdToIndex.put(R.id.badge_icon, 5);
        viewIdToIndex.put(R.id.badge_count, 6);
    }

    private long dirtyFlags = -1L;

    public WaitingToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                7,
                includedLayouts,
                viewIdToIndex
        ));
    }

    private WaitingToolbarBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @Nullable Object[] holder) {
        // The superclass order runs nearly opposite to slot order: holder[6], a TextView, comes
        // first, and holder[0], the AppBarLayout root, sits sixth, just before the Toolbar in
        // holder[1].
        super(
                bindingComponent,
                root,
                0,
                (TextView) holder[6],
                (AppCompatImageView) holder[5],
                (MaterialTextView) holder[3],
                (ImageView) holder[2],
                (ConstraintLayout) holder[4],
                (AppBarLayout) holder[0],
                (Toolbar) holder[1]
        );
        // appBar is assigned by the superclass from holder[0], so clearing the root's tag has to
        // follow super.
        this.appBar.setTag(null);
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
            // Sets a nonzero flag, then asks for the rebind outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
