/*
 * Supplies the institute list for mandates and the icon set for a mandate ID. getInstitutes
 * compares the institutes version in remote config with the one kept in PreferencesStore. When the
 * remote one is higher, it downloads institutes.json from Firebase Storage and stores the remote
 * version on success; otherwise it parses the local copy in the app's files directory. Both paths
 * return a Single, so no work runs until it is subscribed. getIconsFor does not touch that state
 * and maps a numeric mandate ID to four drawable resources.
 */
package com.solletor.feature.mandates

import android.content.Context
import com.solletor.R
import com.solletor.util.FirebaseSources
import com.solletor.util.PreferencesStore
import com.solletor.util.RemoteConfig
import com.solletor.util.readJsonFile
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class InstituteRepository @Inject
/**
 * context is used only for the files directory and the download helper; remoteConfig and
 * preferences are public vals, so callers can read them too.
 */
internal constructor(private val context: Context, val remoteConfig: RemoteConfig, val preferences: PreferencesStore) {

    // Downloads jsons/institutes.json from the default Firebase Storage bucket and parses it as
    // the given type. The stored version is bumped only in doOnSuccess, so a failed download
    // leaves it unchanged and the next getInstitutes downloads again. The version written is read
    // from remote config when the download succeeds, not when getInstitutes made its check. Errors
    // go to DownloadErrorAction, which throws an IllegalStateException whatever the cause.
    private fun loadInstitutesFromStorage(type: Type): Single<List<InstituteData>> {
        return FirebaseSources.downloadFileSingle<List<InstituteData>>(context, FirebaseStorage.getInstance().reference.child("jsons").child("institutes.json"), "institutes.json", type)
            .doOnSuccess { _ -> this.preferences.currentInstitutesVersion = remoteConfig.getConfig().currentInstitutesVersion }
            .doOnError { DownloadErrorAction.onError(it) }
    }


    // The source is chosen when this is called, not at subscription. With remote version 5 and
    // stored 4 it returns the download; with 4 and 4, or a remote version lower than the stored
    // one, it returns the local read.
    fun getInstitutes(): Single<List<InstituteData>> {
        // Gson needs the full List<InstituteData> type at runtime because the generic argument is
        // erased; the same Type is passed to both paths.
        val type = TypeToken.getParameterized(List::class.java, InstituteData::class.java).type
        // Download only when the remote version is newer than the stored one
        return if (remoteConfig.getConfig().currentInstitutesVersion > preferences.currentInstitutesVersion) {
            loadInstitutesFromStorage(type)
        } else {
            // fromCallable defers the file read to subscription time and delivers its exceptions,
            // including the missing-file one, as onError of the Single.
            Single.fromCallable { readInstitutesFile(type) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readInstitutesFile(type: Type): List<InstituteData> {

        // Reads the copy expected at filesDir/jsons/institutes.json. If nothing is there, for
        // instance when no download has written it and the versions don't call for one, it throws
        // rather than returning an empty list.
        val storageDir = context.filesDir.toString() + "/jsons"

        val file = File(storageDir, "institutes.json")

        if (!file.exists()) {
            throw IllegalStateException("Institutes file doesn't exist")
        }
        // The cast restates the type already carried by the Type argument; it is unchecked, hence
        // the suppression above.
        return readJsonFile<List<InstituteData>>(file, type) as List<InstituteData>
    }

    // Parses the ID as an integer, so a non-numeric ID such as "abc" throws NumberFormatException
    // and "0703" maps like "703". A listed ID such as "703" gets its own four drawables. An
    // unlisted one such as "999" falls to the dd_government set in the else branch.
    fun getIconsFor(mandateId: String): InstituteIcons {
        return when (mandateId.toInt()) {

            28900 -> {
                InstituteIcons(
                    R.drawable.dd_bituah_leumi_ic,
                    R.drawable.dd_bituah_leumi_small_ic,
                    R.drawable.dd_bituah_leumi_grey_ic,
                    R.drawable.dd_bituah_leumi_small_grey_ic
                )
            }
            25300 -> {
                InstituteIcons(
                    R.drawable.dd_macabbi_ic,
                    R.drawable.dd_macabbi_small_ic,
                    R.drawable.dd_macabbi_grey_ic,
                    R.drawable.dd_macabbi_small_grey_ic
                )
            }

            30744 -> {
                InstituteIcons(
                    R.drawable.dd_klalit_ic,
                    R.drawable.dd_klalit_small_ic,
                    R.drawable.dd_klalit_grey_ic,
                    R.drawable.dd_klalit_small_grey_ic
                )
            }

            703 -> {
                InstituteIcons(
                    R.drawable.dd_bezek_ic,
                    R.drawable.dd_bezek_small_ic,
                    R.drawable.dd_bezek_grey_ic,
                    R.drawable.dd_bezek_small_grey_ic
                )
            }

            704 -> {
                InstituteIcons(
                    R.drawable.dd_tfahot_ic,
                    R.drawable.dd_tfahot_small_ic,
                    R.drawable.dd_tfahot_grey_ic,
                    R.drawable.dd_tfahot_small_grey_ic
                )
            }

            34685 -> {
                InstituteIcons(
                    R.drawable.dd_leumi_card_ic,
                    R.drawable.dd_leumi_card_small_ic,
                    R.drawable.dd_leumi_card_grey_ic,
                    R.drawable.dd_leumi_card_small_grey_ic
                )
            }

            20543 -> {
                InstituteIcons(
                    R.drawable.dd_isracart_ic,
                    R.drawable.dd_isracart_small_ic,
                    R.drawable.dd_isracart_grey_ic,
                    R.drawable.dd_isracart_small_grey_ic
                )
            }

            26000 -> {
                InstituteIcons(
                    R.drawable.dd_american_express_ic,
                    R.drawable.dd_american_express_small_ic,
                    R.drawable.dd_american_express_grey_ic,
                    R.drawable.dd_american_express_small_grey_ic
                )
            }

            25500 -> {
                InstituteIcons(
                    R.drawable.dd_celcum_ic,
                    R.drawable.dd_celcum_small_ic,
                    R.drawable.dd_celcum_grey_ic,
                    R.drawable.dd_celcum_small_grey_ic
                )
            }
            31274 -> {
                InstituteIcons(
                    R.drawable.dd_partner_ic,
                    R.drawable.dd_partner_small_ic,
                    R.drawable.dd_partner_grey_ic,
                    R.drawable.dd_partner_small_grey_ic
                )
            }
            8547 -> {
                InstituteIcons(
                    R.drawable.dd_cal_ic,
                    R.drawable.dd_cal_small_ic,
                    R.drawable.dd_cal_grey_ic,
                    R.drawable.dd_cal_small_grey_ic
                )
            }
            2007 -> {
                InstituteIcons(
                    R.drawable.dd_pelephone_ic,
                    R.drawable.dd_pelephone_small_ic,
                    R.drawable.dd_pelephone_grey_ic,
                    R.drawable.dd_pelephone_small_grey_ic
                )
            }
            1009 -> {
                InstituteIcons(
                    R.drawable.dd_meuhedet_ic,
                    R.drawable.dd_meuhedet_small_ic,
                    R.drawable.dd_meuhedet_grey_ic,
                    R.drawable.dd_meuhedet_small_grey_ic
                )
            }

            44860 -> {
                InstituteIcons(
                    R.drawable.dd_hot_ic,
                    R.drawable.dd_hot_small_ic,
                    R.drawable.dd_hot_grey_ic,
                    R.drawable.dd_hot_small_grey_ic
                )
            }
            614 -> {
                InstituteIcons(
                    R.drawable.dd_menora_ic,
                    R.drawable.dd_menora_small_ic,
                    R.drawable.dd_menora_grey_ic,
                    R.drawable.dd_menora_small_grey_ic
                )
            }
            608 -> {
                InstituteIcons(
                    R.drawable.dd_harel_ic,
                    R.drawable.dd_harel_small_ic,
                    R.drawable.dd_harel_grey_ic,
                    R.drawable.dd_harel_small_grey_ic
                )
            }


            628 -> {
                InstituteIcons(
                    R.drawable.dd_klal_ic,
                    R.drawable.dd_klal_small_ic,
                    R.drawable.dd_klal_grey_ic,
                    R.drawable.dd_klal_small_grey_ic
                )
            }

            706 -> {
                InstituteIcons(
                    R.drawable.dd_hashmal_ic,
                    R.drawable.dd_hashmal_small_ic,
                    R.drawable.dd_hashmal_grey_ic,
                    R.drawable.dd_hashmal_small_grey_ic
                )
            }

            602 -> {
                InstituteIcons(
                    R.drawable.dd_migdal_ic,
                    R.drawable.dd_migdal_small_ic,
                    R.drawable.dd_migdal_grey_ic,
                    R.drawable.dd_migdal_small_grey_ic
                )
            }
            771 -> {

                InstituteIcons(
                    R.drawable.dd_leumi_mashkanta_ic,
                    R.drawable.dd_leumi_mashkanta_small_ic,
                    R.drawable.dd_leumi_mashkanta_grey_ic,
                    R.drawable.dd_leumi_mashkanta_small_grey_ic
                )
            }
            else -> InstituteIcons(
                R.drawable.dd_government_ic,
                R.drawable.dd_government_small_ic,
                R.drawable.dd_government_grey_ic,
                R.drawable.dd_government_small_grey_ic
            )

        }
    }

    // Four drawable resource IDs: large and small icons, plus the grey large and small variants
    // held in the inactive fields.
    class InstituteIcons(val bigIcon: Int, val smallIcon: Int, val inactiveBigIcon: Int, val inactiveSmallIcon: Int) {
        /**
         * Value equality over all four IDs, so two results from separate getIconsFor calls with
         * the same ID compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InstituteIcons) return false
            if (bigIcon != other.bigIcon) return false
            if (smallIcon != other.smallIcon) return false
            if (inactiveBigIcon != other.inactiveBigIcon) return false
            if (inactiveSmallIcon != other.inactiveSmallIcon) return false
            return true
        }

        /**
         * Folds the fields in declaration order with multiplier 31, wrapping on Int overflow. For
         * IDs 1, 2, 3, 4 this gives ((1*31+2)*31+3)*31+4 = 31810. It uses the same fields that
         * equals compares, so equal objects hash equally.
         */
        override fun hashCode(): Int {
            var result = bigIcon
            result = 31 * result + smallIcon
            result = 31 * result + inactiveBigIcon
            result = 31 * result + inactiveSmallIcon
            return result
        }

        override fun toString(): String {
            return "InstitueIcons(bigIcon=$bigIcon, smallIcon=$smallIcon, inactiveBigIcon=$inactiveBigIcon, inactiveSmallIcon=$inactiveSmallIcon)"
        }


    }

    companion object {

    }

}
