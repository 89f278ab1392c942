/*
 * Declares one accessor that yields a jb_2 instance.
 */
package cache.jobs;

import app.codec.jb_2;

public interface CacheProvider {
    jb_2 getCache();
}
