/*
 * Declares the two callbacks a presenter uses to drive the view.
 */
package calrono.mvp;

import com.zalvara.android.feature.base.mvp.MvpView;

public interface CalroNoView extends MvpView {


    void showSuccess();


    void showMessage3(String s);
}
