/*
 * Pairs a fixed lock object with a volatile instance field that starts null.
 */
package ads.client;

public final class LazyHolder extends n8.m1_2 {
   public final Object lock = new Object();
   public volatile n8.p1_2 instance;
}
