/*
 * Serializes the question authentication assertion by adding a single "answer" object keyed by the
 * question id, on top of whatever the generic authenticate adapter writes.
 */
package com.ts.common.internal.core.web.data.assertion.methods.questions;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.AuthenticateAssertionRequestAdapter;

import java.io.IOException;

/**
 * Questions Authentication assertion Adapter
 */

public class QuestionsAuthenticateAssertionAdapter extends AuthenticateAssertionRequestAdapter<QuestionsAuthenticateAssertion> {

  @Override
  protected void writeInternalData(final JsonWriter writer, final QuestionsAuthenticateAssertion assertion) throws IOException {
    // For id "q1" and hash "h" this emits "answer":{"q1":"h"}, which is always exactly one member.
    writer.name("answer");
    writer.beginObject();
    writer.name(assertion.getID()).value(assertion.getHashedAnswer());
    writer.endObject();

  }

  /**
   * Always true, so the question data is reported as present for every instance.
   */
  @Override
  protected boolean hasInternalData(final QuestionsAuthenticateAssertion assertion) {
    return true;
  }
}
