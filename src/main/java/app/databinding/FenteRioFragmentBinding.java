/*
 * Holds the views of a camera screen: a camera view, a fragment container, left, center and right
 * frames, and an included bottom-sheet layout exposed as its binding object. With no variables,
 * all content is set directly on these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalvara.android.feature.zalvara_live.presentation.camera_view.CameraView;

public abstract class FenteRioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ImageGuidelineLayoutBinding bottomSheet;

  /**
   * Subclasses pass the views in the declared order, with the bottom sheet as its own binding.
   */
  protected FenteRioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, FragmentContainerView fragmentContainer, FrameLayout leftFrame,
      FrameLayout centerFrame, FrameLayout rightFrame, ImageGuidelineLayoutBinding bottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.fragmentContainer = fragmentContainer;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.bottomSheet = bottomSheet;
  }
}
