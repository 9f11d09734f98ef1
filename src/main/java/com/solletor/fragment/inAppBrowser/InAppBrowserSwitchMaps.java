/*
 * Holds two static lookup tables indexed by enum ordinal, one over InAppBrowserFeedType and one
 * over InjectionType. Each listed constant maps to a number starting at 1, and any constant left
 * out keeps the default 0.
 */
package com.solletor.fragment.inAppBrowser;

public final class InAppBrowserSwitchMaps {
  /**
   * Sized by values().length, so every ordinal is a valid index; only ARTICLE is set to 1, and any
   * other feed type reads 0.
   */
  public static final int[] $SwitchMap$com$digital$fragment$inAppBrowser$BrowserContentType = new int[InAppBrowserFeedType.values().length];
  public static final int[] $SwitchMap$com$digital$fragment$inAppBrowser$BrowserFlow;

  static {
    $SwitchMap$com$digital$fragment$inAppBrowser$BrowserContentType[InAppBrowserFeedType.ARTICLE.ordinal()] = 1;
    // Here FAIR_CREDIT_LOAN gives 1, FAIR_CREDIT_ONBOARDING 2 and UNDEFINED 3; a constant added to
    // InjectionType later would read 0 until listed here.
    $SwitchMap$com$digital$fragment$inAppBrowser$BrowserFlow = new int[InjectionType.values().length];
    $SwitchMap$com$digital$fragment$inAppBrowser$BrowserFlow[InjectionType.FAIR_CREDIT_LOAN.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$inAppBrowser$BrowserFlow[InjectionType.FAIR_CREDIT_ONBOARDING.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$inAppBrowser$BrowserFlow[InjectionType.UNDEFINED.ordinal()] = 3;
  }
}
