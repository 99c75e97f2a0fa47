package com.galrotia.acube.bean.home;

import com.galrotia.acube.bean.MainBean;

/**
 * description: 首页Bean
 */
public class HomeBean extends MainBean {
}
