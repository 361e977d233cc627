package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of VideoThumbnailBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class BaseVideoThumbnailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView view5;

    @NonNull
    public final ImageView view3;

    @NonNull
    public final View view4;

    @NonNull
    public final TextView title;

    @NonNull
    public final CardView view2;

    protected BaseVideoThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView view5, ImageView view3, View view4, TextView title, CardView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.view3 = view3;
        this.view4 = view4;
        this.title = title;
        this.view2 = view2;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
