/*
 * Loads the bundled ATM list from a raw JSON resource as an RxJava Single; nothing is read until
 * the Single is subscribed.
 */
package com.solletor.feature.atm

import android.content.Context
import com.solletor.R
import com.solletor.util.readJsonRawResource
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class AtmRepository @Inject constructor(val context: Context) {

    fun loadAtms() : Single<List<Atmdata>> {
        return Single.fromCallable<List<Atmdata>>(Callable {
            val type = object : TypeToken<ArrayList<Atmdata>>() {}.type
            // If the reader returns null, the !! throws and the Single passes that error to its
            // subscriber instead of a list.
            readJsonRawResource<List<Atmdata>>(context, R.raw.atms, type)!!
        })
    }

}
