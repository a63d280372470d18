// Written by hand in the style the data binding compiler generates: the binding variable ids,
// matching DataBinderMapperImpl.InnerBrLookup.
package com.app.thecloset;

public class BR {
  public static final int LoginViewModel = 1;

  public static final int RegisterViewModel = 2;

  public static final int _all = 0;

  public static final int editView = 3;

  public static final int giftCardView = 4;

  public static final int productDetails = 5;
}
