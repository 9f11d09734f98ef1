package unnamed

/**
 * The body the savings operations (withdraw, close, deposit, monthly change, approval) answer
 * with. Callers act on the call's success alone and read no field of it.
 */
class SavingOperationResponse
