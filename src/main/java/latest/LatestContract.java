/*
 * Adds no behaviour to BasePresenter; it only fixes the view type to the plain BaseView.
 */
package latest;

import com.ixtalia.android.app.base.BasePresenter;
import com.ixtalia.android.app.base.BaseView;

/**
 * HomeActivity's presenter type; the home screen makes no requests of its own.
 */
public class LatestContract extends BasePresenter<BaseView> {

    public LatestContract(BaseView baseView) {
        super(baseView);
    }
}
