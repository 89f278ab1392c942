// Stands in for com.google.firebase:firebase-database (not served): one node of the local tree.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String path) {
        Object n = node;
        for (String part : path.split("/")) {
            n = LocalTree.child(n, part);
        }
        // The key is the whole path given, so child("a/b").getKey() is "a/b", where the real
        // client gives the last segment, "b".
        return new DataSnapshot(path, n);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                children.add(new DataSnapshot(k, object.opt(k)));
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), array.opt(i)));
            }
        }
        return children;
    }

    /** Leaves as String/Long/Double/Boolean, inner nodes as Maps/Lists, like the real client. */
    public Object getValue() {
        return LocalTree.plain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        Object value = getValue();
        // Any value that is not a String becomes its text here, where the real client throws a
        // DatabaseException instead of converting.
        if (valueType == String.class && value != null && !(value instanceof String)) {
            return valueType.cast(String.valueOf(value));
        }
        return valueType.cast(value);
    }
}
