/*
 * Holds typed references to a camera view, a fragment container and three frame layouts, which a
 * concrete subclass supplies through the constructor. It has no inflate helpers, variables or
 * dirty tracking of its own. Everything beyond storing the five final view fields is left to
 * ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalvara.android.feature.zalvara_live.presentation.camera_view.CameraView;

public abstract class FenteRioCameraBinding extends ViewDataBinding {

    @NonNull

    public final CameraView cameraView1;

    @NonNull

    public final FrameLayout centerFrame;

    @NonNull

    public final FragmentContainerView fragmentContainer4;

    @NonNull

    public final FrameLayout leftFrame;

    @NonNull

    public final FrameLayout rightFrame;

    protected FenteRioCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraView1, FragmentContainerView fragmentContainer4, FrameLayout leftFrame, FrameLayout centerFrame, FrameLayout rightFrame) {

        super(_bindingComponent, _root, _localFieldCount);

        this.cameraView1 = cameraView1;

        this.fragmentContainer4 = fragmentContainer4;

        this.leftFrame = leftFrame;

        this.centerFrame = centerFrame;

        this.rightFrame = rightFrame;

    }

}
