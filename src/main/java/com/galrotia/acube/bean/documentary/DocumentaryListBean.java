package com.galrotia.acube.bean.documentary;

import com.galrotia.acube.bean.MainBean;

/**
 * description: 跟单列表
 */
public class DocumentaryListBean extends MainBean {
}
