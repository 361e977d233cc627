/*
 * Holds a tips row's question label, card and list as public final fields set by a subclass. It
 * also inflates live_tips_delegate through the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gujaratishaadi.android.R;

/**
 * Base binding of a tips row: a question label over a card holding its list.
 */
public abstract class LiveTipsDelegateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFaqs;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final RecyclerView rvFaqs;

  protected LiveTipsDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFaqs,
      TextView questionLabel,
      RecyclerView rvFaqs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFaqs = cvFaqs;
    this.questionLabel = questionLabel;
    this.rvFaqs = rvFaqs;
  }

  @NonNull
  public static LiveTipsDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil creates the binding class mapped to the layout, using the default component;
    // the generic result is assigned to this type, so a different mapped class fails with
    // ClassCastException at this return.
    return DataBindingUtil.inflate(inflater, R.layout.live_tips_delegate, root, attachToRoot);
  }
}
