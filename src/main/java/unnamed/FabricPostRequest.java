/*
 * An API call fixed to the POST method, with the other arguments passed through.
 */
package unnamed;

import io.fabric.sdk.android.i;

public class FabricPostRequest extends ApiCall {
   public FabricPostRequest(i kit, String baseUrl, String url, HttpRequestFactory requestFactory) {
      super(kit, baseUrl, url, requestFactory, HttpMethod.POST);
   }
}
