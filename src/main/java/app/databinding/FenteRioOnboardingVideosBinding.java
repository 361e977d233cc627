/*
 * Gives typed access to the views of one layout and is created only through its static inflate
 * methods. The short inflate form supplies DataBindingUtil's default binding component and
 * delegates to the long form. The long form hands this class's layout id to
 * ViewDataBinding.inflateInternal, which inflates the views and returns the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Binding for the zalvara_live_onboarding_videos_delegate layout, made up of a title and the videos
 * RecyclerView.
 */
public abstract class FenteRioOnboardingVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videosList;

  @NonNull
  public final AppCompatTextView titleText;

  protected FenteRioOnboardingVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView videosList, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videosList = videosList;
    this.titleText = titleText;
  }

  @NonNull
  public static FenteRioOnboardingVideosBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default. The layout id passed to
   * inflateInternal fixes which layout is built, and the result is returned already typed as this
   * class.
   */
  @Deprecated
  @NonNull
  public static FenteRioOnboardingVideosBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FenteRioOnboardingVideosBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_videos_delegate, root, attachToRoot, bindingComponent);
  }
}
