/*
 * Reads the device's phone-number rows whose number matches one of three prefix patterns and
 * groups them into one PhoneContactMetaData per contact id, in first-seen order. The work happens
 * inside Single.fromCallable, so nothing is queried until subscription and the query runs on the
 * subscriber's thread. Any exception, such as a null cursor, reaches onError.
 */
package com.solletor.feature.referral

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.solletor.util.PhoneNumberUtils
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class ContactsManager @Inject constructor(context: Context) {

    private val contentResolver: ContentResolver = context.contentResolver
    private val contactsUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

    fun loadContacts(): Single<MutableList<PhoneContactMetaData>> {
        return Single.fromCallable<MutableList<PhoneContactMetaData>>(Callable<MutableList<PhoneContactMetaData>> {
            // LinkedHashMap keeps contacts in the order their first row appears in the cursor.
            val contacts: MutableMap<String, PhoneContactInfo> = LinkedHashMap()
            val projection: Array<String> =
                    arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

            // Each pattern ends in %, so LIKE matches numbers that start with that prefix; there
            // is one argument per ? in selection, in order.
            val israeliPhoneArgs = arrayOf("05%", "+972%", "972%")
            val selection: String = ContactsContract.CommonDataKinds.Phone.NUMBER +
                    " LIKE ? OR " +
                    ContactsContract.CommonDataKinds.Phone.NUMBER +
                    " LIKE ?" +
                    " OR " +
                    ContactsContract.CommonDataKinds.Phone.NUMBER +
                    " LIKE ?"
            contentResolver.query(
                    contactsUri,
                    projection,
                    selection,
                    israeliPhoneArgs,
                    null)!!.also { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val id = cursor.getString(cursor.
                                getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                        var phone: String = cursor.getString(cursor.
                                getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                        // Numbers are stripped to digits before ensureCountryCode, so a stored
                        // "05-12 34" becomes "051234".
                        phone = phone.filter { it.isDigit() }
                                .toString()
                                .let(PhoneNumberUtils::ensureCountryCode)

                        val name: String? = cursor.
                                getString(cursor.
                                getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                        if (name.isNullOrEmpty()) {
                            // In a Kotlin do-while, continue jumps to the moveToNext check, so
                            // nameless rows are skipped without ending the loop.
                            continue
                        }
                        // A later row for the same id only adds its phone and keeps the first
                        // row's name; for example, two rows for id "7" yield one entry holding
                        // both numbers.
                        contacts.get(id)?.phones?.add(phone)
                                ?: contacts.put(id, PhoneContactInfo(name).also {
                                    it.phones.add(phone)
                                })
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
            (mutableListOf<PhoneContactMetaData>()).also {contactsList ->
                contacts.entries.forEach {
                    contactsList.add(PhoneContactMetaData(it.key, it.value.name, it.value.phones))
                }
            }
        })
    }
}
