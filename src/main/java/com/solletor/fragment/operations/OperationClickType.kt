/*
 * Tells a row whether to show the chat help indicator (CHAT) or no indicator (POP_UP).
 */
package com.solletor.fragment.operations

enum class OperationClickType {

    CHAT,

    POP_UP,

}
