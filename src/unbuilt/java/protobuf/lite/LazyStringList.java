package protobuf.lite;

import java.util.List;

import protobuf.lite.g_2;

public interface LazyStringList extends List {

    /** Appends the element without converting it to a string. */
    void addByteString(g_2 element);

    /** Returns the element at index as it is stored. */
    Object getRaw(int index);

    /** Returns an immutable view of the list. */
    List<?> getUnmodifiableList();

    /**
     * May return this list itself; LazyStringArrayList does so when its q is false.
     */
    LazyStringList mutableCopy();
}
