package com.solletor.network.endpoint

import javax.inject.Inject

import unnamed.aq4
import unnamed.cx4
import unnamed.mq4
import unnamed.pp4
import unnamed.tp4
import unnamed.xc

/**
 * Not a singleton, so each injected instance builds its own service.
 */
class IdentificationApi @Inject constructor(adapter: xc) {

    private val service = adapter.a(IdentificationService::class.java)

    interface IdentificationService {

        @tp4("/api/v1/customer/identificationQuestions")
        fun getIdentificationQuestions(): mq4<List<QuestionsResponse>>

        @aq4("/customer/identificationQuestions/answers")
        fun setIdentificationAnswers(@pp4 questions: List<QuestionAnswerItem>): mq4<Void>
    }

    fun getIdentificationQuestions(): mq4<List<QuestionsResponse>> =
        service.getIdentificationQuestions().b(cx4.d())

    /**
     * Map keys are unique, so no question is sent twice; an empty map sends an empty list.
     * Example: {"q1" to "a"} becomes [QuestionAnswerItem("q1", "a")]. Items follow the map's
     * iteration order.
     */
    fun setAnswersForIdentification(answers: Map<String, String>): mq4<Void> {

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

        // Like getIdentificationQuestions, the call passes through b(cx4.d()).
        return service.setIdentificationAnswers(questions).b(cx4.d())
    }

}
