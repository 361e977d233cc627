/*
 * Holds an image view, a RecyclerView and a Toolbar from a layout, supplied by a concrete subclass
 * in that order; it declares no variables and no inflate factory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Toolbar mToolbar;

  protected ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageView, RecyclerView mRecyclerView, Toolbar mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.mRecyclerView = mRecyclerView;
    this.mToolbar = mToolbar;
  }
}
