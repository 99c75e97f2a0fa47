/*
 * HomeTypeGroup pairs a presenter that asks for home types and news pages with a model that takes
 * a String-to-String parameter map or no arguments. Two views both receive the loaded HomeTypeBean
 * list through showHomeTypes.
 */
package app.mvp.contract;

import android.util.ArrayMap;

import com.galrotia.acube.base.mvp.MvpView;
import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.HomeTypeBean;

import java.util.List;

public interface HomeTypeContracts {

    public interface HomeTypeGroup {

        public interface HomeTypePresenter {

            public void loadHomeTypes();

            public void requestNewsList(String categoryCode, int pageNum);

        }

        public interface NewsContractModel {

            public void loadNewsList(ArrayMap<String, String> paramsMap);

            public void loadNewsTabs();
        }

        public interface HomeTypeView<T extends MainBean> extends MvpView<T> {

            public void showHomeTypes(List<HomeTypeBean> list);
        }

        /**
         * Unlike HomeTypeView, this view's T has no MainBean bound. HomeTypeHelper takes this view
         * only as a raw type.
         */
        public interface HomeTypeListView<T> extends MvpView<T> {

            public void showHomeTypes(List<HomeTypeBean> list);
        }
    }
}
