package app.mvp.contract;

import com.galrotia.acube.bean.MainBean;

import java.util.List;

// No-op counterpart of the HomeTypeListView callback.
public final class HomeTypeHelper<T extends MainBean> {

    /**
     * The body is an empty static. Neither the view nor the list is read, so null arguments are
     * harmless.
     */
    public static void showHomeTypes(HomeTypeContracts.HomeTypeGroup.HomeTypeListView view, List list) {
    }


}
