package com.lorlaren.common_code;

/**
 * Ids of the bindable variables of this module's layouts; DataBinderMapperImpl.InnerBrLookup
 * names them.
 */
public class BR {
  public static final int ViewModel = 1;

  public static final int _all = 0;

  public static final int clickLatestEdu = 2;

  public static final int designer = 3;

  public static final int item = 4;

  public static final int s = 5;

  public static final int viewModel = 6;

  public static final int viewmodel = 7;

  public static final int vm = 8;
}
