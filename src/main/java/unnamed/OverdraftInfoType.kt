package unnamed

/**
 * Passed with a nullable account number to CardListView.showStepType.
 */
enum class OverdraftInfoType {
    EXPLANATION, COMPUTATION
}
