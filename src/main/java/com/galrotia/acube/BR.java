/*
 * Gives each binding variable name an int id. Names reused in different layouts share one id, so
 * the 26 names fold onto the 12 ids 0 to 11.
 */
package com.galrotia.acube;

/**
 * Data-binding variable ids, as the *BindingImpl classes test them in setVariable and pass them to
 * notifyPropertyChanged. 0 is the id for "all properties".
 */
public class BR {
  public static final int _all = 0;

  /**
   * Id 11 is shared by advertViewModel, mogulViewModel and viewModel; id 10 by mode and type; id 7
   * by newsPosition and position.
   */
  public static final int advertViewModel = 11;

  /**
   * Eleven names share id 5, so convertBrIdToString can return only one of them for it.
   */
  public static final int bean = 5;

  public static final int followed = 3;

  public static final int idType = 4;

  public static final int imageRadius = 9;

  public static final int itemBean = 5;

  public static final int listItem = 5;

  public static final int liveStream = 5;

  public static final int mPresenter = 6;

  public static final int mode = 10;

  public static final int mogulViewModel = 11;

  public static final int news = 5;

  public static final int newsInfo = 5;

  public static final int newsPosition = 7;

  public static final int position = 7;

  public static final int presenter = 8;

  public static final int quotesAllBean = 5;

  public static final int quotesChangeTab = 5;

  public static final int quotesInfo = 5;

  public static final int symbolDetail = 2;

  public static final int title = 1;

  public static final int type = 10;

  public static final int viewModel = 11;

  public static final int warnAll = 5;

  public static final int warnBean = 5;
}
