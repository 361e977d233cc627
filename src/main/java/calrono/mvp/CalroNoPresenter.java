/*
 * Declares the two user actions a CalroNoView presenter handles.
 */
package calrono.mvp;

import com.zalvara.android.feature.base.mvp.MvpPresenter;

public interface CalroNoPresenter extends MvpPresenter<CalroNoView> {


    void onAcceptClicked();


    void onProfileClicked(String id);
}
