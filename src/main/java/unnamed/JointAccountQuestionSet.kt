/*
 * Enumerates four joint-account question sets, each fixed to one questionKey string exposed
 * through the abstract property.
 */
package unnamed

enum class JointAccountQuestionSet {
    CREDIT {
        override val questionKey = "customerInitialQuestions"
    },
    SURVIVAL {
        override val questionKey = "survivalJointAccountQuestion"
    },
    DISPUTE {
        override val questionKey = "disputeJointAccountQuestion"
    },
    MANDATE {
        override val questionKey = "mandateJointAccountQuestion"
    };

    abstract val questionKey: String
}
