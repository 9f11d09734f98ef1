package com.solletor.feature.mandates

/**
 * The two modes a mandate flow can be in: creating a new mandate or updating one.
 */
enum class MandateMode {

    CREATE,

    UPDATE

}
