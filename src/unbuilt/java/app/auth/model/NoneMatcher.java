/*
 * Character matcher whose string form is CharMatcher.none().
 */
package app.auth.model;

import base.CharMatcherBase;

public class NoneMatcher extends CharMatcherBase {
    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
