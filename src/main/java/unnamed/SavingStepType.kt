package unnamed

/**
 * Passed with a nullable title to CardListView.showStepType.
 */
enum class SavingStepType {
    EXPLANATION, COMPUTATION
}
