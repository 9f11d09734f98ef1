/*
 * Carries the QuestionsResponse list for an identification questions step, stored and returned by
 * reference.
 */
package com.solletor.model.arguments;

import com.solletor.network.endpoint.QuestionsResponse;

import java.util.List;

import unnamed.Arguments;

public class IdentificationQuestionsArguments extends Arguments {

    private final List<QuestionsResponse> questions;

    public IdentificationQuestionsArguments(List<QuestionsResponse> questions) {
        this.questions = questions;
    }

    public List<QuestionsResponse> getQuestions() {
        return questions;
    }
}
