/*
 * A zero-argument function object that calls d() on its holder's jb_2 instance each time it is
 * invoked, then returns Unit.INSTANCE.
 */
package cache.jobs;

import bg.Unit;

import kg.Function0;

import lg.Lambda;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final CacheHolder holder;

    public ClearCacheAction(CacheHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        this.holder.cache.d();
        return Unit.INSTANCE;
    }
}
