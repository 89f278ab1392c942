/*
 * Abstract handler for a message's unknown fields. Subclasses create, merge, size and write the
 * field set. parseOneField decodes one already-read tag from the reader and stores its value
 * through the matching put method.
 */
package app.auth.model;

public abstract class ProtoSchemaBase {
    public abstract Object build(Object obj);

    public abstract void copyInto(Object obj, Object obj2);

    public abstract int computeSize(Object obj);

    public abstract int computeSizeLite(Object obj);

    /**
     * Returns true when a field was stored and false on an end-group tag, which lets the group
     * branch stop its inner loop.
     */
    public final boolean parseOneField(Object obj, ConversationRepository reader) {
        try {
            int tag = reader.tag;
            // Example: tag 26 gives field 3 and wire type 2, a length-delimited value that is read
            // as bytes.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                reader.requireWireType(0);
                putVarintField(fieldNumber, ((CodedInput) reader.input).readRawVarint64(), obj);
                return true;
            } else if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType == 3) {
                        UnknownFields group = newBuilderInstance();
                        // A group opened for field 5 must close with tag 44, which is 5 shifted
                        // left by 3 combined with wire type 4.
                        int endTag = (fieldNumber << 3) | 4;
                        // Reads nested fields into a fresh field set until readFieldNumber returns
                        // Integer.MAX_VALUE or a nested call meets an end-group tag and returns
                        // false.
                        while (reader.readFieldNumber() != Integer.MAX_VALUE && parseOneField(group, reader)) {
                        }
                        // reader.tag now holds the last tag read, so any tag other than the
                        // expected end tag marks a malformed message.
                        if (endTag != reader.tag) {
                            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                        }
                        // Finishes the group; the group itself is stored.
                        build(group);
                        putMessageField(obj, fieldNumber, group);
                        return true;
                    } else if (wireType != 4) {
                        if (wireType != 5) {
                            int marker = InvalidProtoException.marker;
                            // Wire types 6 and 7 reach this branch and are rejected.
                            throw new InvalidWireTypeException();
                        }
                        reader.requireWireType(5);
                        putFixed32Field(fieldNumber, ((CodedInput) reader.input).readRawLittleEndian32(), obj);
                        return true;
                    } else {
                        // Wire type 4 is an end-group tag and stores nothing.
                        return false;
                    }
                } else {
                    putBytesField(obj, fieldNumber, reader.readBytes());
                    return true;
                }
            } else {
                reader.requireWireType(1);
                putFixed64Field(fieldNumber, ((CodedInput) reader.input).readRawLittleEndian64(), obj);
                return true;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public abstract void makeImmutable(Object obj);

    public abstract Object merge(Object obj, Object obj2);

    public abstract void mergeInto(Object obj, Object obj2);

    public abstract UnknownFields newBuilder(Object obj);

    public abstract UnknownFields newBuilderInstance();

    public abstract UnknownFields newBuilderLite(Object obj);

    public abstract void putBytesField(Object obj, int fieldNumber, LiteralBytes bytes);

    public abstract void putFixed32Field(int fieldNumber, int value, Object obj);

    public abstract void putFixed64Field(int fieldNumber, long value, Object obj);

    public abstract void putMessageField(Object obj, int fieldNumber, Object obj2);

    public abstract void putVarintField(int fieldNumber, long value, Object obj);

    public abstract void reset();

    public abstract void writeTo(Object obj, ProtoWriter writer);

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
