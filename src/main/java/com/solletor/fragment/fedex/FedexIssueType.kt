/*
 * Lists the two scheduling issue kinds passed through FedexReschedulingListener.onIssueSelected.
 */
package com.solletor.fragment.fedex

enum class FedexIssueType {
    NoTimeOptionsInCity,
    CityNotInList
}
