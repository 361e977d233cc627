/*
 * Abstract binding that exposes one camera PreviewView from its layout as a final field, set once
 * by the subclass constructor through super.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView preview;

  protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
  }
}
