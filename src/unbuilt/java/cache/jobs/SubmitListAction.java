/*
 * A zero-argument function object that captures a holder and a list and, when invoked, passes that
 * list to the holder's jb_2 method j, then returns Unit.INSTANCE.
 */
package cache.jobs;

import bg.Unit;

import java.util.List;

import kg.Function0;

import lg.Lambda;

public final class SubmitListAction extends Lambda implements Function0 {
    public final CacheHolder holder;
    public final List items;

    public SubmitListAction(CacheHolder holder, List items) {
        super(0);
        this.holder = holder;
        // The list is kept by reference, so any changes made to it before invoke are what j
        // receives.
        this.items = items;
    }

    @Override
    public final Object invoke() {
        this.holder.cache.j(this.items);
        return Unit.INSTANCE;
    }
}
