package protobuf.lite;

import java.util.List;

import com.google.protobuf.ByteString;

public interface LazyStringList extends List {

    /** Appends the element without converting it to a string. */
    void addByteString(ByteString element);

    /** Returns the element at index as it is stored. */
    Object getRaw(int index);

    /** Returns an immutable view of the list. */
    List<?> getUnmodifiableList();

    /**
     * May return this list itself; LazyStringArrayList does so when its q is false.
     */
    LazyStringList mutableCopy();
}
