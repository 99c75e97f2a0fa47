/*
 * Offers a static showVersion entry that takes an UpdateContract VersionView and the VersionBean
 * for it.
 */
package app.ui.update;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.set.VersionBean;

public final class VersionHelper<T extends MainBean> {

    public static void showVersion(UpdateContract.Views.VersionView view, VersionBean versionBean) {

    }
}
