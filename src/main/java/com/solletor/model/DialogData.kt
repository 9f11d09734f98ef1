package com.solletor.model

import android.os.Parcelable
import com.solletor.dialogs.PepperAdvancedDialog
import kotlinx.android.parcel.Parcelize

/**
 * Only dialogType and mainActionRes are required; every other resource or text may be null.
 */
@Parcelize
data class DialogData(
        val dialogType: PepperAdvancedDialog.DialogType,
        val iconRes: Int?,
        val titleRes: Int?,
        val messageRes: Int?,
        val messageString: String?,
        val extraActionRes: Int?,
        val oppositeRes: Int?,
        val mainActionRes: Int

) : Parcelable
