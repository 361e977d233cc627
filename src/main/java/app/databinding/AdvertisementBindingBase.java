package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of AdvertisementBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class AdvertisementBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatImageView advertisementImageView;

    protected AdvertisementBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, AppCompatImageView advertisementImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.advertisementImageView = advertisementImageView;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
