// Stands in for com.google.firebase:firebase-database (not served): the tree the app reads
// (video lessons, their categories, spelling-quiz days), debug and release paths alike.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data is fixed in code and the same under the debug and release paths, so it never changes
 * the way a served database can.
 */
final class LocalTree {
    private static final String LESSONS = """
        {
          "1": {"id": "1", "video_id": "l1-Ky6q2L9k", "title": "Greetings and introductions", "description": "Say hello and introduce yourself.", "duration": "4:12", "date": "2024-01-08", "category": "1"},
          "2": {"id": "2", "video_id": "Bd8Xv1gH2sE", "title": "Present simple tense", "description": "Talk about habits and facts.", "duration": "6:40", "date": "2024-01-15", "category": "2"},
          "3": {"id": "3", "video_id": "Qm3nT7yR0wA", "title": "Ordering food", "description": "Words for cafes and restaurants.", "duration": "5:05", "date": "2024-01-22", "category": "1"},
          "4": {"id": "4", "video_id": "Zp9cK4uF6jM", "title": "Past simple tense", "description": "Talk about finished actions.", "duration": "7:18", "date": "2024-01-29", "category": "2"},
          "5": {"id": "5", "video_id": "Hs2wE8oP1dN", "title": "Pronouncing TH", "description": "The two TH sounds of English.", "duration": "3:57", "date": "2024-02-05", "category": "3"},
          "6": {"id": "6", "video_id": "Vt6rJ0aL3qC", "title": "Asking for directions", "description": "Find your way in a new city.", "duration": "4:44", "date": "2024-02-12", "category": "1"}
        }
        """;

    private static final String CATEGORIES = """
        {
          "1": {"id": "1", "name": "conversation"},
          "2": {"id": "2", "name": "grammar"},
          "3": {"id": "3", "name": "pronunciation"}
        }
        """;

    /**
     * One quiz per day of the month: "date" is the day as home writes it ("dd", e.g. "08"; home
     * lists "dd-MMM" and matches the part before "-"), "link" the quiz page.
     */
    private static JSONObject quizDays() throws JSONException {
        JSONObject days = new JSONObject();
        for (int day = 1; day <= 31; day++) {
            String dd = String.format(Locale.US, "%02d", day);
            days.put(String.valueOf(day), new JSONObject().put("date", dd).put("link", "https://forms.gle/spelling-quiz-" + dd));
        }
        return days;
    }

    private LocalTree() {
    }

    static JSONObject parse() {
        try {
            JSONObject root = new JSONObject();
            for (String suffix : new String[]{"debug", "release"}) {
                root.put("video_lesson_" + suffix, new JSONObject(LESSONS));
                root.put("video_lesson_categories_" + suffix, new JSONObject(CATEGORIES));
                root.put("quiz_list_" + suffix, quizDays());
            }
            return root;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The child node under key, or null where there is none. */
    static Object child(Object node, String key) {
        if (node instanceof JSONObject) {
            return ((JSONObject) node).opt(key);
        }
        if (node instanceof JSONArray) {
            try {
                return ((JSONArray) node).opt(Integer.parseInt(key));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static Object plain(Object node) {
        if (node == null || node == JSONObject.NULL) {
            return null;
        }
        if (node instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) node;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                map.put(k, plain(object.opt(k)));
            }
            return map;
        }
        if (node instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.opt(i)));
            }
            return list;
        }
        if (node instanceof Integer) {
            return ((Integer) node).longValue();
        }
        return node;
    }
}
