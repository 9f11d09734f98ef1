/*
 * A RequestFactory that returns a new DefaultRequest for every RequestConfig it is given.
 */
package unnamed;

public class EngineFactory implements RequestFactory {
   @Override
   public Request createRequest(RequestConfig config) {
      return new DefaultRequest(config);
   }
}
