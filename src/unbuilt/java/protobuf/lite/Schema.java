/*
 * Declares the operations a schema supplies for messages of type T: sizing, hashing, equality,
 * freezing, initialization checks, writing with extensions, merging, reading and creating
 * instances.
 */
package protobuf.lite;

import java.io.IOException;

import protobuf.lite.b1_2;
import protobuf.lite.k_2;
import protobuf.lite.n_2;

public interface Schema<T> {
    int getSerializedSize(T message);

    int hashCodeOf(T message);

    boolean equalsMessage(T message, T other);

    void makeImmutable(T message);

    boolean isInitialized(T message);

    void writeTo(T message, b1_2 writer, n_2 extensions) throws IOException;

    void mergeFrom(T message, T other);

    void readFrom(Object object, k_2 source) throws IOException;

    T newInstance();
}
