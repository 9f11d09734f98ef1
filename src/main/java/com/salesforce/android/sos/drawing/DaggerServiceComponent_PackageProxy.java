/*
 * Holds, in one public field, a provider of the view that draws the agent's strokes.
 */
package com.salesforce.android.sos.drawing;

import javax.inject.Provider;

public final class DaggerServiceComponent_PackageProxy {
  /**
   * Null until assigned; nothing here sets it.
   */
  public Provider<SosDrawView> sosDrawViewProvider;
}
