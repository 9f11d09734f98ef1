/*
 * Lists the script injection kinds. Both real kinds use the same script function name, and
 * UNDEFINED throws IllegalArgumentException when asked for one.
 */
package com.solletor.fragment.inAppBrowser

enum class InjectionType {
    FAIR_CREDIT_LOAN {
        override fun getInjectionName() = "injectData"
    },
    FAIR_CREDIT_ONBOARDING {
        override fun getInjectionName() = "injectData"
    },
    UNDEFINED {
        override fun getInjectionName(): String = throw IllegalArgumentException("no injection")
    };

    abstract fun getInjectionName(): String
}
