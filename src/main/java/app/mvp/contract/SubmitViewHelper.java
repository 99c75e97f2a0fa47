/*
 * Two static methods match SubmitResultListener's callbacks and take the raw listener first. Their
 * empty bodies never reach the listener, so the flag and the bean are never read.
 */
package app.mvp.contract;

import com.galrotia.acube.bean.MainBean;
import com.galrotia.acube.bean.home.live.SubmitResultBean;

// No-op counterparts of the SubmitResultListener callbacks.
public final class SubmitViewHelper<T extends MainBean> {

    public static void showAnswerListEnable(MvpContracts.SubmitContracts.SubmitResultListener view, int enable) {
    }

    public static void showSubmitResult(MvpContracts.SubmitContracts.SubmitResultListener view, SubmitResultBean bean) {
    }

}
