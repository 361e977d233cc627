/*
 * Abstract binding that holds seven final references: an action button, a container layout, an
 * icon, a title, a checkable image, an overlay view and an included row binding. A concrete
 * subclass supplies all of them through the protected constructor, which stores each one once;
 * there is no inflate or bind factory here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.CheckableImageNewView;

public abstract class WaitingLiveBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CheckableImageNewView checkableImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View overlayView;

    /**
     * Unlike the other fields, this is a whole IconRowBinding2 for an included layout rather than
     * a view, so the row's own views are reached through it.
     */
    @NonNull
    public final IconRowBinding2 includedLayout;

    protected WaitingLiveBinding(Object bindingComponent, View root, int localFieldCount,
            Button actionButton, ConstraintLayout container, AppCompatImageView iconImage,
            IconRowBinding2 includedLayout, TextView titleText,
            CheckableImageNewView checkableImage, View overlayView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.iconImage = iconImage;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.checkableImage = checkableImage;
        this.overlayView = overlayView;
    }
}
