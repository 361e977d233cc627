/*
 * Holds the all-set layout's seven views and its gender variable for a generated subclass, which
 * does the binding itself. The constructor only stores the views it is handed, so they stay fixed
 * for the binding's life. The gender is written through the abstract setGender and read back
 * through getGender.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.GenderEnum;

/**
 * The "all set" layout's views and its gender variable (the icon's background is picked by it).
 */
public abstract class AllSetBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnGotIt;
    @NonNull
    public final Space curveSpace;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView tvAllSet;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final Space view11;
    @NonNull
    public final View viewCurve;

    /**
     * This is null until a subclass assigns it. getGender returns it unchanged, so callers must
     * allow for null.
     */
    @Nullable
    protected GenderEnum mGender;

    protected AllSetBindingBase(Object bindingComponent, View root, int localFieldCount,
            Button btnGotIt, Space curveSpace, ImageView iconView, AppCompatTextView tvAllSet,
            AppCompatTextView tvDescription, Space view11, View viewCurve) {
        super(bindingComponent, root, localFieldCount);
        this.btnGotIt = btnGotIt;
        this.curveSpace = curveSpace;
        this.iconView = iconView;
        this.tvAllSet = tvAllSet;
        this.tvDescription = tvDescription;
        this.view11 = view11;
        this.viewCurve = viewCurve;
    }

    /**
     * The subclass implements this and is the only place mGender can be written, since nothing in
     * this class assigns it.
     */
    public abstract void setGender(@Nullable GenderEnum gender);

    @Nullable
    public GenderEnum getGender() {
        return mGender;
    }
}
