/*
 * Holds a single jb_2 instance, created with argument 4, that the action classes work on.
 */
package cache.jobs;

import app.codec.jb_2;

public final class CacheHolder {
    public final jb_2 cache = new jb_2(4);
}
