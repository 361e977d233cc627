package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.github.florent37.shapeofview.shapes.CircleView;

import com.gujaratishaadi.android.R;

/**
 * Base of PicCountBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class StackedPicsBinding extends ViewDataBinding {

    @NonNull
    public final CircleView containerCount;

    @NonNull
    public final AppCompatImageView ivPic1;

    @NonNull
    public final AppCompatImageView ivPic2;

    @NonNull
    public final AppCompatImageView ivPic3;

    @NonNull
    public final AppCompatTextView tvCount;

    protected StackedPicsBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleView containerCount, AppCompatImageView ivPic1, AppCompatImageView ivPic2, AppCompatImageView ivPic3, AppCompatTextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerCount = containerCount;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.tvCount = tvCount;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
