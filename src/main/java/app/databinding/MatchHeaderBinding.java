/*
 * Binds a header item to a nullable Header, setting the title text and switching the icon and
 * close button between VISIBLE and GONE. setHeader and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings copies and clears the bits, reads the header once, and applies
 * all three view updates together whenever bit 0x1 or 0x2 was set.
 */
package app.databinding;

import android.view.View;

public class MatchHeaderBinding extends HeaderItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MatchHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No ids are mapped and no layouts are included, so all four slots come from tagged views;
        // that is why each of them has its tag cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.closeButton.setTag(null);
        this.layout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces a pending 0x1 rather than adding to it, but both bits lie inside
                // the 0x3 mask that executeBindings checks.
                dirtyFlags = 0x2L;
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
    public void setHeader(@androidx.annotation.Nullable com.zalvara.android.feature.matches.revamp.data.Header Header) {
        // The header is stored before the flag is set, so the next pass reads the new value.
        this.header = Header;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean headerIndicator = false;
        boolean headerClickable = false;
        java.lang.String headerHeading = null;
        com.zalvara.android.feature.matches.revamp.data.Header header = this.header;
        int iconVisibility = 0;
        int closeButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null header the reads are skipped and the defaults stand: both views
                // become GONE and the title text is set to null.
                if (header != null) {
                    // read header.indicator
                    headerIndicator = header.getIndicator();
                    // read header.clickable
                    headerClickable = header.getClickable();
                    // read header.heading
                    headerHeading = header.getHeading();
                }
            // The branch bits 0x4/0x8 and 0x10/0x20 are set only on the local copy and are not
            // read again in this method.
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
                // For example, indicator true and clickable false gives icon VISIBLE and close
                // button GONE.
                iconVisibility = headerIndicator ? android.view.View.VISIBLE : android.view.View.GONE;
                closeButtonVisibility = headerClickable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(iconVisibility);
            this.closeButton.setVisibility(closeButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerHeading);
        }
    }
    // dirty flag: 0x1L header changed, 0x2L full rebind, higher bits record the visibility branches taken
    private  long dirtyFlags = 0xffffffffffffffffL;
}
