package com.salesforce.android.sos.signals;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.salesforce.android.sos.drawing.Curve;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

/**
 * The signals exchanged with the agent: each has the key it travels under and the class its JSON
 * data maps to.
 */
enum SignalType {
    AgentMouseDown("agentMouseDown", Coordinate.class),
    DrawCoordinate("drawCoordinate", Coordinate.class),
    DrawingCleared("drawingCleared", Object.class),
    DrawCurve("drawCurve", Curve.class),
    WindowSize("windowSize", Size.class);

    private static final Gson GSON = new Gson();

    private final String mKey;
    private final Class<?> mDataClass;

    SignalType(String key, Class<?> dataClass) {
        mKey = key;
        mDataClass = dataClass;
    }

    public String getKey() {
        return mKey;
    }

    /**
     * @return the type sent under this key, or null if none is.
     */
    public static SignalType getType(String key) {
        for (SignalType type : values()) {
            if (type.mKey.equals(key)) {
                return type;
            }
        }
        return null;
    }

    /**
     * @return the data as JSON, or null if it is not of this type's class.
     */
    public String serialize(Object data) {
        if (data == null || !mDataClass.isInstance(data)) {
            return null;
        }
        return GSON.toJson(data);
    }

    /**
     * @return the parsed data, or null if it cannot be parsed as this type's class.
     */
    public Object deserialize(String data) {
        if (data == null) {
            return null;
        }
        try {
            return GSON.fromJson(data, mDataClass);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
