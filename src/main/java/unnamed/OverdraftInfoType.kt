package unnamed

/**
 * Passed with a nullable account number to OverdraftView.showStepType.
 */
enum class OverdraftInfoType {
    EXPLANATION, COMPUTATION
}
