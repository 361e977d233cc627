/*
 * Abstract binding for a photo gallery layout. It keeps an action button, two shapeable photos, a
 * badge image, a photo list and two frames, each assigned once in the constructor. It holds no
 * state beyond these view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PhotoGalleryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ShapeableImageView primaryPhoto;

    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final ShapeableImageView secondaryPhoto;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final FrameLayout bottomFrame;

    protected PhotoGalleryBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ShapeableImageView shapeableImageView, FrameLayout frameLayout, ShapeableImageView shapeableImageView2, ImageView imageView, RecyclerView recyclerView, FrameLayout frameLayout2) {
        // i passes through as the observable field count; the views are stored after super
        // returns, so the base binding is set up first.
        super(obj, view, i);
        this.actionButton = appCompatButton;
        this.primaryPhoto = shapeableImageView;
        this.primaryFrame = frameLayout;
        this.secondaryPhoto = shapeableImageView2;
        this.badgeImage = imageView;
        this.photoList = recyclerView;
        this.bottomFrame = frameLayout2;
    }
}
