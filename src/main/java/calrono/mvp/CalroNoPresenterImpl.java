package calrono.mvp;

import com.zalvara.android.feature.base.mvp.BasePresenter;

/**
 * Both handlers call getView directly and delegate all behaviour to the view, so they assume a
 * view is attached.
 */
public class CalroNoPresenterImpl extends BasePresenter<CalroNoView> implements CalroNoPresenter {

    @Override
    public void onAcceptClicked() {
        getView().showSuccess(); // view takes care what has to be done onClick of accept
    }

    @Override
    public void onProfileClicked(String id) {
        getView().showMessage3(id); // view takes care to proceed with given profile id
    }
}
