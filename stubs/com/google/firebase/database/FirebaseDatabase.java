// Stands in for com.google.firebase:firebase-database (not served): serves the local JSON tree in LocalTree.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Object root;

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    /**
     * Needs no FirebaseApp here, unlike the library, which throws when none is initialised.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(LocalTree.parse());
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(root, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
