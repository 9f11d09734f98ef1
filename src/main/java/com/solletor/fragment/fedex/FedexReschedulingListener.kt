/*
 * Callbacks from Fedex child screens to their host; FedexWrapperFragment implements each one by
 * forwarding to its presenter.
 */
package com.solletor.fragment.fedex

interface FedexReschedulingListener {
    fun onChangeTimeRequested()
    fun onChangeAddressRequested()
    fun onNewAddressSelected(addressDetails: FedexAddressDetails)
    fun onErrorRetry()
    fun onIssueSelected(issueType: FedexIssueType)
    fun onHelpRequested()
}
