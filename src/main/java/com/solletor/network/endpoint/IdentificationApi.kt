/*
 * Fetches identification questions and posts the answers. Both go through one service proxy that
 * NetworkConfig creates when the class is built. Callers get questions from
 * getIdentificationQuestions. They then pass a question-to-answer map to
 * setAnswersForIdentification, which converts it into the list body the POST endpoint takes.
 */
package com.solletor.network.endpoint

import javax.inject.Inject

import retrofit2.http.POST
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import unnamed.NetworkConfig

class IdentificationApi @Inject constructor(adapter: NetworkConfig) {

    private val service = adapter.createService(IdentificationService::class.java)

    interface IdentificationService {

        @GET("/api/v1/customer/identificationQuestions")
        fun getIdentificationQuestions(): Observable<List<QuestionsResponse>>

        @POST("/customer/identificationQuestions/answers")
        fun setIdentificationAnswers(@Body questions: List<QuestionAnswerItem>): Observable<Void>
    }

    /**
     * Each subscription runs its own request on an io thread.
     */
    fun getIdentificationQuestions(): Observable<List<QuestionsResponse>> =
        service.getIdentificationQuestions().subscribeOn(Schedulers.io())

    /**
     * A map key appears only once, so no question is answered twice. The list order follows the
     * map's iteration order. An empty map posts an empty list.
     */
    fun setAnswersForIdentification(answers: Map<String, String>): Observable<Void> {

        // Each map entry becomes one answer item: key is the question, value the answer
        val questions = mutableListOf<QuestionAnswerItem>()
        for ((key, value) in answers) {
            questions.add(
                QuestionAnswerItem(
                    key,
                    value
                )
            )
        }

        // Like getIdentificationQuestions, the call passes through subscribeOn(Schedulers.io()).
        return service.setIdentificationAnswers(questions).subscribeOn(Schedulers.io())
    }

}
