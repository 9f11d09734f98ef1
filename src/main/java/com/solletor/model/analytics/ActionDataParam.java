/*
 * A Realm-persisted key/value pair attached to an ActionData. The constants supply standard key
 * names, such as the platform or a feed id.
 */
package com.solletor.model.analytics;

import io.realm.RealmObject;

public class ActionDataParam extends RealmObject {

    public static final String PLATFORM = "platform";

    public static final String EXTRA_PHONE_NUMBER = "phone_number";
    public static final String EXTRA_FEED_ID = "feed_id";
    public static final String EXTRA_FEED_LOCATION = "feed_location";
    public static final String EXTRA_ARTICLE_VIEW_TIME = "article_view_time";
    public static final String EXTRA_INSIGHT_NAME = "insight";

    private String key;
    private String value;

    /**
     * Realm needs this empty constructor; otherwise the pair is set only by the two-argument
     * constructor.
     */
    public ActionDataParam() {
    }

    public ActionDataParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
