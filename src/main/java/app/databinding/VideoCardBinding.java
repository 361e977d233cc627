/*
 * Maps the video card's views into its superclass: a title, a card-based video container, a
 * thumbnail, an overlay and an image, under a LinearLayout root that it keeps privately. With no
 * variables, the dirty flag only records whether the single pass scheduled at construction has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

/**
 * Binding with no variables. It only maps views, so executeBindings() clears the flag and never updates a view.
 */
public class VideoCardBinding extends ContactCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The title id is taken from a different R class than the other four ids. It must still
        // match the id on the title view in this layout, or mapBindings leaves slot 1 empty.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.video_container, 2);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.img_thumb_nail, 3);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.overlay, 4);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.aciv, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public VideoCardBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Six slots: the root at 0 plus the five ids above.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        includes,
                        viewsWithIds
                )
        );
    }

    private VideoCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The superclass order is image (slot 5), thumbnail (3), overlay (4), title (1), then
        // video container (2). Each cast index must match its slot in viewsWithIds, or
        // construction throws ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[5],
                (ImageView) bindings[3],
                (View) bindings[4],
                (TextView) bindings[1],
                (CardView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 1;
        }

        // Requests the pass that executeBindings() will use to clear the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
