/*
 * Holds typed references to the views of a list screen. These are a RecyclerView inside a frame,
 * an action button, an icon, an empty-state text, two divider views and an overlay. No variables
 * are bound; concrete subclasses pass the views in, and callers use the public final fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView emptyText;

    /**
     * Each view is stored as given; the fields are marked non-null, so a subclass must pass a real
     * view for every argument.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View overlay, AppCompatButton actionButton, AppCompatImageView iconImage,
            FrameLayout contentFrame, RecyclerView itemList, View topDivider, View bottomDivider,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
        this.itemList = itemList;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.emptyText = emptyText;
    }
}
