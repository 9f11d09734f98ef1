/*
 * Supplies FAQ content and searches it. loadFaq decides whether the young-user FAQ applies, emits
 * the matching bundled fallback, then streams the Firebase copy, with every text prefixed by
 * right-to-left marks. The young field set in the first stage is read when the Firebase stage
 * subscribes, so the two stages must keep that order.
 */
package com.solletor.util

import android.content.Context
import android.support.annotation.Keep
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.solletor.R
import com.solletor.contactUs.faq.FaqQuestionItem
import com.solletor.core.UserDetailsStore
import com.solletor.model.OnboardingData
import com.solletor.model.user.UserDetails
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import rx.Emitter
import rx.Observable
import rx.functions.Cancellable
import android.support.v4.content.ContextCompat

@Singleton
class FaqManager @Inject constructor(context: Context,
                                     private val userDetailsManager: UserDetailsStore,
                                     private val onboardingData: OnboardingData) {

    companion object {
        // Right-to-left mark
        private const val RTL = "\u200f"

        /**
         * The storage path is built from the category's icon name, e.g. icon "pay" gives
         * images/faq/android/pay/pepper_help_icon.png.
         */
        fun getIconReference(categoryIcon: String): StorageReference = FirebaseStorage
                .getInstance()
                .reference.child("images/faq/android/" + categoryIcon + "/pepper_help_icon.png")
    }

    private val highlightColor: Int = ContextCompat.getColor(context, R.color.puke_pink)

    // Whether the young-user FAQ is in use; picks the Firebase path as well
    private var young: Boolean = false

    @Keep
    data class FaqDto(val categories: List<Category> = emptyList())

    @Keep
    data class Category(val categoryId: String = "",
                        val categoryName: String = "",
                        val icon: String = "",
                        val questions: List<Question> = emptyList())

    @Keep
    data class Question(val questionId: String = "",
                        val answerText: String = "",
                        val questionText: String = "")

    /**
     * Both fallbacks are parsed once at construction, and the non-null assertion makes
     * construction throw if reading the resource yields null.
     */
    private val fallbackFaq = readJsonRawResource<FaqDto>(context, R.raw.fallback_faq, FaqDto::class.java)!!.addRtlMarks()
    private val fallbackYoungFaq = readJsonRawResource<FaqDto>(context, R.raw.fallback_faq_young, FaqDto::class.java)!!.addRtlMarks()

    /**
     * The fallback is emitted first, then the Firebase versions; a Firebase value arriving within
     * 50 ms of the fallback replaces it under the debounce, and LATEST backpressure keeps only the
     * newest snapshot.
     */
    fun loadFaq(): Observable<FaqDto> {
        /**
         * A present onboarding token means the age flag comes from onboarding data; otherwise the
         * first emitted user details decide it.
         */
        return when (onboardingData.token != null) {
            true -> {
                Observable.just(onboardingData.isYoung)
            }
            else -> {
                userDetailsManager.createObservable().first().map { details: UserDetails -> details.isYoung }
            }
        }.map { isYoung ->
            young = isYoung
            // concatWith subscribes the Firebase source only after this stage completes, so the
            // path below sees the value set here.
            if (young) fallbackYoungFaq else fallbackFaq
        }.concatWith(Observable.create<FaqDto>({ emitter ->
            val path = if (young) "faq-young" else "faq"

            // Emits the FAQ stored in Firebase under the age-dependent path
            val listener = object : ValueEventListener {

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        // A null or unparsable value lands in the catch, so it is logged and
                        // nothing is emitted.
                        val faqDto = dataSnapshot.getValue(FaqDto::class.java) ?: null!!
                        emitter.onNext(faqDto.addRtlMarks())
                    }
                    catch (e: Exception) {
                        Timber.e(e, "Failed parsing Faq data")
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // Cancellation is only logged, and no error reaches the emitter, so the stream
                    // stays open without Firebase data.
                    Timber.e(databaseError.toException(), "Failed to getData from FaqManager")
                }

            }

            val reference = FirebaseDatabase.getInstance()
                    .getReference(path)
            reference.a(listener)

            // Unsubscribing detaches the listener so no more snapshots are pushed into a dead
            // emitter.
            emitter.setCancellation(Cancellable { reference.removeEventListener(listener) })

        }, Emitter.BackpressureMode.LATEST)).debounce(50L, TimeUnit.MILLISECONDS)
    }

    /*
    Prefixes every question and answer text with a right-to-left mark
     */
    private fun FaqDto.addRtlMarks() = FaqDto(categories.map { (id, name, icon, questions) ->
        Category(id, name, icon, questions.map { (and, a, q) ->
            Question(and, String.format("%s%s", RTL, a), String.format("%s%s", RTL, q))
        })
    })

    /*
    Highlights every occurrence of the query in the string
     */
    private fun highlightMatches(string: String, query: String): SpannableString {
        val span = SpannableString(string)
        var from = 0
        var next: Int
        while (true) {
            // The search ignores case and resumes after the previous match, so matches never
            // overlap: "Pay pay" with "pay" spans 0..3 and 4..7, then indexOf returns -1.
            next = string.indexOf(query, from, true)
            // Each match needs its own span object, since setting the same object again moves it
            // instead of adding one.
            val color = ForegroundColorSpan(highlightColor)
            // An empty query would match at the same index forever without advancing, so it exits
            // with no spans.
            if (next < 0 || query.isEmpty()) {
                break
            }
            from = next + query.length
            span.setSpan(color, next, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    fun search(categories: MutableList<Category>, query: String): MutableList<FaqQuestionItem> {
        val allQuestions = categories.flatMap { it.questions }
        // A question is kept when either its question or answer text contains the query, ignoring
        // case, and the order of questions is kept.
        val filteredQuestions = allQuestions.filter { question ->
            arrayOf(question.questionText
                    .contains(query, true), question.answerText.contains(query, true))
                    .any { it }

        }

        return filteredQuestions
                .mapTo(ArrayList(filteredQuestions.size)) { (id, answerText, questionText) ->
                    FaqQuestionItem(id, highlightMatches(questionText, query), highlightMatches(answerText, query), true)
                }
    }

}
