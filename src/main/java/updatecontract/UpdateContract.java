package updatecontract;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.set.VersionBean;

/**
 * Contract of the version check: the model loads the version info and hands it to its view
 * (the presenter), which shows it on the screen.
 */
public interface UpdateContract {

    interface VersionContract {

        interface UpdateModelContract {
            void checkUpdate();
        }

        interface UpdatePresenterContract {
            void checkUpdate();
        }

        interface UpdateView<T> extends BaseOView<T> {
            void onVersionLoaded(VersionBean versionBean);
        }
    }
}
