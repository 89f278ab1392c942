/*
 * Wraps one a0_2 and forwards every f1_2 query to it, either directly or through c(), which
 * returns that same object. The nested OptionsBuilder starts from an empty w0_2. fromConfig hands
 * the source config a kind-0 CallbackHandler holding the builder and the config. build() wraps
 * a1_2.x of the builder in a new delegate.
 */
package camera.control;

import java.util.Set;

import v.x_2;

import w.a0_2;
import w.a1_2;
import w.f1_2;
import w.v0;
import w.w0_2;

public class OptionsDelegate implements f1_2 {

    public final a0_2 options;

    public static final class OptionsBuilder
            implements x_2<OptionsDelegate> {

        public final w0_2 builder = w0_2.y();

        public static OptionsBuilder fromConfig(a0_2 config) {
            OptionsBuilder builder = new OptionsBuilder();

            // The handler captures the new builder as first and the source config as second.
            config.m(new CallbackHandler(builder, 0, config));
            return builder;
        }


        @Override
        public final v0 c() {
            throw null;
        }

        public final OptionsDelegate build() {
            return new OptionsDelegate(a1_2.x(builder));
        }
    }

    public OptionsDelegate(a0_2 options) {
        this.options = options;
    }

    @Override
    public final a0_2.b_2 e(a0_2.a_2 id) {
        return options.e(id);
    }

    @Override
    public final Set r(a0_2.a_2 id) {
        return options.r(id);
    }

    @Override
    public final void m(CallbackHandler callback) {
        options.m(callback);
    }

    @Override
    public final boolean w(a0_2.a_2 id) {
        // The id is cast to w.b_2 before lookup, so any other a0_2.a_2 implementation fails here
        // with ClassCastException.
        w.b_2 option = (w.b_2) id;
        return options.w(option);
    }

    @Override
    public final Object b(a0_2.a_2 id) {
        return options.b(id);
    }

    @Override
    public final Object a(a0_2.a_2 id, Object valueReturnIfMissing) {
        // a, d and n route through c(), which returns the wrapped options, so they act as direct
        // forwards.
        return c().a(id, valueReturnIfMissing);
    }

    @Override
    public final a0_2 c() {
        return this.options;
    }

    @Override
    public final Set d() {
        return c().d();
    }

    @Override
    public final Object n(a0_2.a_2 id, a0_2.b_2 valueStorageRequirement) {
        return c().n(id, valueStorageRequirement);
    }
}
