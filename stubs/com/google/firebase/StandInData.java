// Part of the Firebase stand-ins (database, storage, remote config, firestore): the one plain data
// file that ships with the app, assets/firebase.json, with a section per service ("database",
// "storage", "remoteConfig", "firestore"). Values come out as Firebase hands them over: objects as
// maps, arrays as lists, whole numbers as Long, others as Double.
package com.google.firebase;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInData {

    public static final String ASSET = "firebase.json";

    private static JsonObject root;

    private StandInData() {
    }

    /** The section of the data file, or an empty object when the file or the section is missing. */
    public static synchronized JsonObject section(String name) {
        if (root == null) {
            root = load();
        }
        JsonElement section = root.get(name);
        return section != null && section.isJsonObject() ? section.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject load() {
        try (Reader reader = new InputStreamReader(
                FirebaseApp.getInstance().getApplicationContext().getAssets().open(ASSET), "UTF-8")) {
            JsonElement parsed = new JsonParser().parse(reader);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            return new JsonObject();
        }
    }

    /** A JSON value as plain Java values. */
    public static Object toPlain(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                Object value = toPlain(e.getValue());
                if (value != null) map.put(e.getKey(), value);
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>();
            for (JsonElement item : array) list.add(toPlain(item));
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                return number.longValueExact();
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        return primitive.getAsString();
    }
}
