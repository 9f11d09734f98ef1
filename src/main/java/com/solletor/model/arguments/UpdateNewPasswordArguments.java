package com.solletor.model.arguments;

import unnamed.Arguments;

/**
 * The identification question the user answered and that answer, which the new-password request
 * sends back with the new password.
 */
public class UpdateNewPasswordArguments extends Arguments {
	private final String question;
	private final String answer;

	public UpdateNewPasswordArguments(String question, String answer) {
		this.question = question;
		this.answer = answer;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}
}
