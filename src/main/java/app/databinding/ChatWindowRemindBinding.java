package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of RemindCardBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ChatWindowRemindBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnRemind;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView tvTitle;

    protected ChatWindowRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRemind, MotionLayout motionLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemind = btnRemind;
        this.motionLayout = motionLayout;
        this.tvTitle = tvTitle;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
