/*
 * Binds a Header object to a four-view row: an icon image, a menu button, a title text and the
 * root ConstraintLayout. setHeader stores the object, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the object lock and writes the views
 * from the header's indicator, clickable and heading values. The constructor calls invalidateAll,
 * so the first pass writes all three views even before any header is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.matches.revamp.data.Header;

public class HeaderBinding extends ItemHeaderV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;
    // bit 0: header, bit 1: full rebind
    private long dirtyFlags = -1l;

    public HeaderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a four-slot array by the views' binding tags; with no id map and no
        // includes, slots 0 to 3 hold exactly the views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
    }
    private HeaderBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.iconImage.setTag(null);
        this.menuButton.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them. Bit 1 alone already makes every view update in
        // executeBindings, because each test there masks with 0x3.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock. A setHeader call during this pass
        // sets its bit on the cleared field and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String header1 = null;
        Header header = mHeader;

        int headerIconVisibility = 0;
        int headerClickableVisibility = 0;
        boolean headerIndicator = false;
        boolean headerClickable = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null header the defaults stand: both visibilities end as GONE and the title
            // is set to null.
            if (header != null) {
                // read header.getIndicator()
                headerIndicator = header.getIndicator();
                // read header.getClickable()
                headerClickable = header.getClickable();
                // read header.getHeading()
                header1 = header.getHeading();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerIndicator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerClickable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // For example, indicator true and clickable false give the icon VISIBLE and the menu
            // button GONE.
            headerIconVisibility = headerIndicator ? View.VISIBLE : View.GONE;
            headerClickableVisibility = headerClickable ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setVisibility(headerIconVisibility);
            this.menuButton.setVisibility(headerClickableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, header1);
        }
    }

    @Override
    public void setHeader(@Nullable Header Header) {
        this.mHeader = Header;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

}
