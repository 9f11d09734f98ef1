/*
 * A Realm-persisted record of one analytics action: a timestamp string, a category, a type and a
 * list of key/value parameters. The TYPE_ and CATEGORY_ constants supply string values for the
 * type and category fields. Fields are set only by the four-argument constructor, and the getters
 * read them back.
 */
package com.solletor.model.analytics;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class ActionData extends RealmObject {
    public static final String TYPE_CLICKED = "clicked";
    public static final String TYPE_CTA = "cta";
    public static final String TYPE_INTERACTION = "interaction";
    public static final String TYPE_LOGIN = "login";
    public static final String TYPE_REFRESH = "refresh";
    public static final String TYPE_VIEWED = "viewed";
    public static final String TYPE_VIEWED_TIME = "viewed_time";
    public static final String CATEGORY_FEED = "feed";
    public static final String CATEGORY_GENERAL = "general";
    /**
     * The trailing Z is a quoted literal, not a zone pattern, so only the UTC zone set below makes
     * that suffix accurate.
     */
    public static final SimpleDateFormat ACTION_DATA_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    static {
        // This runs once when the class loads, before anything can format with the constant.
        ACTION_DATA_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    private String timestamp;
    private String category;
    private String type;
    private RealmList<ActionDataParam> params;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public ActionData() {
    }

    public ActionData(String timestamp, String category, String type,
            RealmList<ActionDataParam> params) {
        this.timestamp = timestamp;
        this.category = category;
        this.type = type;
        this.params = params;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public RealmList<ActionDataParam> getParams() {
        return params;
    }
}
