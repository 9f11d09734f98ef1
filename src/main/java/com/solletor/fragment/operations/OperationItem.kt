/*
 * Describes one operation row; title and icon are Int values, and the icon may be null.
 */
package com.solletor.fragment.operations

data class OperationItem(
        val operationType: OperationType,
        val operationTitle: Int,
        val operationIcon: Int?,
        val operationIndicator: OperationClickType,
        val operationNewFlag: Boolean = false
)
