/*
 * Categories under which operations can be grouped.
 */
package com.solletor.fragment.operations

enum class OperationCategory {
    COMMON,
    ACCOUNT,
    CC,
    CHEQUES
}
