/*
 * A zero-argument function object that casts field q of the holder's jb_2 to k8_2, calls its a(),
 * and returns Unit.INSTANCE; the cast throws ClassCastException if q holds anything else.
 */
package cache.jobs;

import bg.Unit;

import kg.Function0;

import lg.Lambda;

import app.codec.k8_2;

public final class FlushCacheAction extends Lambda implements Function0 {
    public final CacheHolder holder;

    public FlushCacheAction(CacheHolder holder) {
        super(0);
        this.holder = holder;
    }


    @Override
    public final Object invoke() {
        ((k8_2) this.holder.cache.q).a();
        return Unit.INSTANCE;
    }
}
