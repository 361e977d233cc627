/*
 * Binds a header bar made of three buttons and two indicator images, and declares no variables.
 * mapBindings puts the root at slot 0 and the five ids at slots 1 to 5. The constructor passes the
 * views to the superclass in its own order and keeps the root, a MaterialConstraintLayout, in a
 * private field. The dirty flags only record a pending full rebind, and executeBindings clears
 * them without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class RefineBarBinding2 extends MatchesHeaderV2Binding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.btn_switcher, 1);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.btn_refine, 2);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.btn_zensalio, 3);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.imageView_refine_enabled, 4);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.img_list_view_indicator, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final MaterialConstraintLayout root;

    public RefineBarBinding2(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 6 covers the root plus the five slots in VIEW_IDS. Adding an id needs a
        // matching rise in this count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private RefineBarBinding2(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The buttons are passed in reverse slot order (slots 3, 2, 1), then the two images from
        // slots 4 and 5. A slot mix-up fails the casts only when the types differ, so swapping two
        // of the buttons would go unnoticed here.
        super(dataBindingComponent, view, 0
                , (MaterialButton) object[3]
                , (MaterialButton) object[2]
                , (MaterialButton) object[1]
                , (ImageView) object[4]
                , (ImageView) object[5]
        );
        this.root = (MaterialConstraintLayout) object[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, since the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, executing only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
