// Stands in for com.google.firebase:firebase-database (not served): a path into the local tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final Object root;
    private final String path;

    DatabaseReference(Object root, String path) {
        this.root = root;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new DatabaseReference(root, path.isEmpty() ? child : path + "/" + child);
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    private DataSnapshot snapshot() {
        Object node = root;
        if (!path.isEmpty()) {
            for (String part : path.split("/")) {
                node = LocalTree.child(node, part);
            }
        }
        return new DataSnapshot(getKey(), node);
    }

    /** Delivers the current data on the main thread, as the real client does (the tree never changes). */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        deliver(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    /**
     * Completes at once with the local data, while the real get() first asks the server.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    private void deliver(ValueEventListener listener) {
        DataSnapshot data = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(data));
    }
}
