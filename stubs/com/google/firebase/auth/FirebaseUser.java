// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser (not served): an anonymous user.
package com.google.firebase.auth;

public class FirebaseUser {
    public boolean isAnonymous() {
        // Always true in this stub, while a real FirebaseUser can be signed in with other
        // providers.
        return true;
    }
}
