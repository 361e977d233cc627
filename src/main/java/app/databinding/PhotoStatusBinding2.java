package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of GenderCheckBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class PhotoStatusBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final AppCompatButton tvGenderCheck;

    @NonNull
    public final AppCompatTextView tvText;

    protected PhotoStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout layoutStatus, AppCompatButton tvGenderCheck, AppCompatTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutStatus = layoutStatus;
        this.tvGenderCheck = tvGenderCheck;
        this.tvText = tvText;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
