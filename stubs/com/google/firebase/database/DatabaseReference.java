// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference
// (firebase-database 16.x): a location in the stand-in's tree; a(Object) is setValue(Object).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends d {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    String getPath() {
        return path;
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        if (path.isEmpty()) return null;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        String child = normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : child.isEmpty() ? path : path + "/" + child);
    }

    /**
     * Applied to the in-memory tree at once, with a task already complete; Firebase completes it
     * once the server commits the write.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> a(Object value) {
        return setValue(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).path.equals(path)
                && ((DatabaseReference) other).database == database;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    /**
     * Only the path after a slash; Firebase gives the location's full database URL.
     */
    @Override
    public String toString() {
        return "/" + path;
    }

    /** Drops empty parts; a key with . # $ [ or ] is refused, as Firebase refuses it. */
    static String normalize(String pathString) {
        StringBuilder out = new StringBuilder();
        for (String key : segments(pathString)) {
            for (char c : key.toCharArray()) {
                if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 32 || c == 127) {
                    throw new DatabaseException("Invalid Firebase Database path: " + pathString
                            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
                }
            }
            if (out.length() > 0) out.append('/');
            out.append(key);
        }
        return out.toString();
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) out.add(key);
        }
        return out;
    }
}
