package unnamed

/**
 * Base of the providers a network client reads its server addresses from; each client asks its
 * own provider for its base url.
 */
abstract class BaseProvider
