package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of ThumbnailBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ThumbnailBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aciv;

    @NonNull
    public final android.widget.ImageView imgThumbNail;

    @NonNull
    public final android.view.View overlay;

    @NonNull
    public final android.widget.TextView cardView;

    @NonNull
    public final androidx.cardview.widget.CardView view0;

    protected ThumbnailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView aciv, android.widget.ImageView imgThumbNail, android.view.View overlay, android.widget.TextView cardView, androidx.cardview.widget.CardView view0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aciv = aciv;
        this.imgThumbNail = imgThumbNail;
        this.overlay = overlay;
        this.cardView = cardView;
        this.view0 = view0;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
