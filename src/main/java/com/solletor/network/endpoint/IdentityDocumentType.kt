/*
 * Identity document types, mapped by Gson to lowercase serialized names.
 */
package com.solletor.network.endpoint

import com.google.gson.annotations.SerializedName

enum class IdentityDocumentType {

    @SerializedName("idc")
    IDC,

    @SerializedName("passport")
    PASSPORT
}
