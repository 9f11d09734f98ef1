/*
 * Serializes question registration by writing an "answers" object built from the hashed-answer
 * map, followed by a "deleted_answers" array of ids.
 */
package com.ts.common.internal.core.web.data.assertion.methods.questions;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.RegisterAssertionAdapter;

import java.io.IOException;
import java.util.Map;

/**
 * Questions Registration assertion Adapter
 */

public class QuestionsRegisterAssertionAdapter extends RegisterAssertionAdapter<QuestionsRegisterAssertion> {

  @Override
  protected void writeInternalData(final JsonWriter writer, final QuestionsRegisterAssertion assertion) throws IOException {

    writer.name("answers");
    writer.beginObject();
    // An empty map still yields "answers":{}; a null map throws NullPointerException at
    // entrySet(). Member order follows the map's iteration order.
    for (final Map.Entry<String, String> answer : assertion.getHashedAnswers().entrySet()) {
      writer.name(answer.getKey()).value(answer.getValue());
    }
    writer.endObject();

    writer.name("deleted_answers");
    writer.beginArray();
    // For ids ["a","b"] this writes "deleted_answers":["a","b"], and an empty list writes []. A
    // null list fails here.
    for (final String AnswerId : assertion.getDeletedAnswersIDs()) {
      writer.value(AnswerId);
    }
    writer.endArray();
  }

  @Override
  protected boolean hasInternalData(final QuestionsRegisterAssertion assertion) {
    return true;
  }
}
