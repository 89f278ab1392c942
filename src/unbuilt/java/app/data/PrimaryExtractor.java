/*
 * Casts its argument to Entry and returns its primary field; the static instance lets callers
 * share one object.
 */
package app.data;

public final class PrimaryExtractor extends lg.k_2 implements kg.l_2 {

    public static final PrimaryExtractor instance = new PrimaryExtractor();

    public PrimaryExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {

        Entry entry = (Entry) obj;

        lg.j_2.f("it", entry);

        return entry.primary;
    }
}
