/*
 * A list of strings whose backing ArrayList may hold each element as a String, a g_2 or a byte[].
 * Reads decode with the x_2.a charset. When a check on the bytes passes, the decoded String is
 * written back so later reads skip decoding. Each mutator calls e() first, and all except set bump
 * modCount. add and set accept only Strings, while addByteString stores a g_2 as it is.
 */
package protobuf.lite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import protobuf.lite.c_2;
import protobuf.lite.g_2;
import protobuf.lite.l1_2;
import protobuf.lite.n1_2;
import protobuf.lite.x_2;

public final class LazyStringArrayList extends c_2
        implements LazyStringList, RandomAccess {

    static {
        new LazyStringArrayList(10).q = false;
    }

    public final ArrayList<Object> list;

    public LazyStringArrayList(final int initialCapacity) {
        this(new ArrayList<>(initialCapacity));
    }

    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public LazyStringList mutableCopy() {
        // With q set, a new l1_2 wrapping this list is returned; otherwise the list returns
        // itself.
        return q ? new l1_2(this) : this;
    }

    @Override
    public x_2.c_2 x(int newCapacity) {
        // The capacity must cover every current element; e.g. size 5 with capacity 3 throws
        // IllegalArgumentException.
        if (newCapacity < size()) {
            throw new IllegalArgumentException();
        }
        // Elements are copied by reference, so g_2 and byte[] entries stay undecoded in the new
        // list.
        ArrayList<Object> newArrayList = new ArrayList<>(newCapacity);
        newArrayList.addAll(list);
        return new LazyStringArrayList(newArrayList);
    }

    @Override
    public Object get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof g_2) {
            g_2 bs = (g_2) o;
            // An empty g_2 yields "" without calling o.
            String s = bs.size() == 0 ? "" : bs.o(x_2.a);
            // The decoded string replaces the g_2 only when i() holds; otherwise the g_2 stays and
            // is decoded again on the next get.
            if (bs.i()) {
                list.set(index, s);
            }
            return s;
        } else {
            byte[] bytes = (byte[]) o;
            String s = new String(bytes, x_2.a);
            // A byte[] is replaced by its String only when n1_2.a.c over the whole array returns
            // 0.
            if (n1_2.a.c(0, bytes.length, bytes) == 0) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public void addByteString(g_2 element) {
        e();
        list.add(element);
        modCount++;
    }

    @Override
    public Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public Object remove(int index) {
        e();
        Object o = list.remove(index);
        modCount++;
        return asString(o);
    }

    @Override
    public List<?> getUnmodifiableList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public void add(int index, Object element) {
        // The cast comes before e(), so a non-String element fails with ClassCastException before
        // the list is touched.
        String string = (String) element;
        e();
        list.add(index, string);
        modCount++;
    }

    @Override
    public boolean addAll(int index, Collection<?> element) {
        e();
        // Another LazyStringList contributes its getUnmodifiableList view. For this class that
        // view holds the stored forms, so g_2 and byte[] elements arrive undecoded.
        if (element instanceof LazyStringList) {
            element = ((LazyStringList) element).getUnmodifiableList();
        }
        boolean ret = list.addAll(index, element);
        modCount++;
        return ret;
    }

    @Override
    public boolean addAll(Collection c) {
        return addAll(size(), c);
    }

    @Override
    public void clear() {
        e();
        list.clear();
        modCount++;
    }

    @Override
    public Object set(int index, Object s) {
        String string = (String) s;
        e();
        Object o = list.set(index, string);
        // The replaced element is returned decoded, and no write-back happens because it has left
        // the list.
        return asString(o);
    }

    @Override
    public int size() {
        return list.size();
    }

    /**
     * Decodes as get does, including "" for an empty g_2, but never writes back.
     */
    private static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof g_2) {
            g_2 bs = (g_2) o;
            return bs.size() == 0 ? "" : bs.o(x_2.a);
        }
        return new String((byte[]) o, x_2.a);
    }
}
