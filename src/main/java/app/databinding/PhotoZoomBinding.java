/*
 * Declares the abstract binding for a zoomable photo layout: a back ImageButton and a PhotoView,
 * both stored as final fields at construction, with the base-class arguments forwarded to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoZoomBinding extends ViewDataBinding {

    @NonNull

    public final ImageButton backButton;

    @NonNull

    public final PhotoView photo;

    protected PhotoZoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, PhotoView photo) {

        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.photo = photo;

    }

}
