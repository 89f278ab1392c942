/*
 * Holds one shared instance, created by the first call to the synchronized initialize.
 */
package app.encoding;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
    }
}
