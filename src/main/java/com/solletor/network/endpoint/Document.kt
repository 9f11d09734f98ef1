/*
 * Pairs file data with its extension; as a plain class, two instances are equal only if they are
 * the same object.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class Document(val fileData: String, val extension: String)
