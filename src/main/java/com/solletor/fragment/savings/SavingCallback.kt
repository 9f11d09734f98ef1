/*
 * Interface through which a loaded Saving is handed to its implementer.
 */
package com.solletor.fragment.savings

import com.solletor.model.savings.Saving

interface SavingCallback {
    fun onSavingLoaded(saving: Saving)
}
