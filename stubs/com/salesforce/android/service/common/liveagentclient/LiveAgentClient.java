/*
 * Stand-in for the Salesforce service-common library (not served by any registry): sends live-agent
 * requests to the pod with real HTTP calls and decodes the replies.
 */
package com.salesforce.android.service.common.liveagentclient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpResponse;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.threading.Job;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

public class LiveAgentClient {
    public static final int API_VERSION = 43;

    private final String mPod;
    private final Gson mGson;
    private final HttpClient mHttpClient;
    private final LiveAgentMessageRegistry mRegistry;
    private final JobQueue mJobQueue = new JobQueue(Executors.newCachedThreadPool());

    private LiveAgentClient(String pod, Gson gson, HttpClient httpClient, LiveAgentMessageRegistry registry) {
        mPod = pod;
        mGson = gson;
        mHttpClient = httpClient;
        mRegistry = registry;
    }

    public <T> Async<T> send(final LiveAgentRequest request, final Class<T> type) {
        return mJobQueue.add(new Job<T>() {
            @Override
            public T run() throws IOException {
                HttpResponse response = mHttpClient.execute(request.build(mPod, mGson, API_VERSION));
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.getUrl(mPod));
                }
                return decode(response, type);
            }
        });
    }

    private <T> T decode(HttpResponse response, Class<T> type) {
        if (type == LiveAgentStringResponse.class) {
            return type.cast(new LiveAgentStringResponse(response.body()));
        }
        if (type == MessagesResponse.class) {
            return type.cast(decodeMessages(response));
        }
        return mGson.fromJson(response.body(), type);
    }

    /** 204 (or an empty body) means the long poll ended with no message. */
    private MessagesResponse decodeMessages(HttpResponse response) {
        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT || response.body().trim().isEmpty()) {
            return new MessagesResponse(Collections.<LiveAgentMessage>emptyList(), -1);
        }
        JsonObject body = new JsonParser().parse(response.body()).getAsJsonObject();
        List<LiveAgentMessage> messages = new ArrayList<>();
        JsonArray array = body.has("messages") ? body.getAsJsonArray("messages") : new JsonArray();
        for (JsonElement element : array) {
            JsonObject message = element.getAsJsonObject();
            String type = message.get("type").getAsString();
            JsonElement content = message.get("message");
            Class<?> contentClass = mRegistry.getContentClass(type);
            messages.add(new LiveAgentMessage(type, contentClass == null ? content : mGson.fromJson(content, contentClass)));
        }
        int sequence = body.has("sequence") ? body.get("sequence").getAsInt() : -1;
        return new MessagesResponse(messages, sequence);
    }

    public static class Builder {
        private boolean mOmitEmptyArrays;
        private LiveAgentMessageRegistry mRegistry = new LiveAgentMessageRegistry();
        private Interceptor[] mInterceptors = new Interceptor[0];
        private GsonBuilder mGsonBuilder = new GsonBuilder();
        private String mPod;

        public Builder omitEmptyArraysOnSend(boolean omit) {
            mOmitEmptyArrays = omit;
            return this;
        }

        public Builder liveAgentMessageRegistry(LiveAgentMessageRegistry registry) {
            mRegistry = registry;
            return this;
        }

        public Builder interceptors(Interceptor... interceptors) {
            mInterceptors = interceptors;
            return this;
        }

        public Builder gsonBuilder(GsonBuilder gsonBuilder) {
            mGsonBuilder = gsonBuilder;
            return this;
        }

        public Builder liveAgentPod(String pod) {
            mPod = pod;
            return this;
        }

        public LiveAgentClient build() {
            Arguments.checkNotNull(mPod, "LiveAgent Pod must not be null");
            if (mOmitEmptyArrays) {
                mGsonBuilder.registerTypeAdapterFactory(OMIT_EMPTY_ARRAYS);
            }
            // The long poll is held open by the pod, so reads must wait longer than a poll.
            HttpClient.Builder http = HttpFactory.client().readTimeout(90, TimeUnit.SECONDS);
            for (Interceptor interceptor : mInterceptors) {
                http.addInterceptor(interceptor);
            }
            return new LiveAgentClient(mPod, mGsonBuilder.create(), http.build(), mRegistry);
        }
    }

    /** Writes an empty collection or array as null, which Gson then leaves out of the object. */
    private static final TypeAdapterFactory OMIT_EMPTY_ARRAYS = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            final Class<? super T> raw = typeToken.getRawType();
            if (!Collection.class.isAssignableFrom(raw) && !raw.isArray()) {
                return null;
            }
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    boolean empty = value == null
                            || (value instanceof Collection && ((Collection<?>) value).isEmpty())
                            || (raw.isArray() && Array.getLength(value) == 0);
                    if (empty) {
                        out.nullValue();
                    } else {
                        delegate.write(out, value);
                    }
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    return delegate.read(in);
                }
            };
        }
    };
}
