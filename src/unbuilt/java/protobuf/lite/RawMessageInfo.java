/*
 * Describes a message by an info string, an object table and a default instance. flags is read
 * from the start of the string as a variable-length number. a() picks 1 or 2 from bit 0 of flags,
 * and b() tests bit 1.
 */
package protobuf.lite;

import protobuf.lite.m0_2;
import protobuf.lite.o0_2;
import protobuf.lite.v_2;

public final class RawMessageInfo implements m0_2 {

    public final String info;
    public final Object[] objects;
    public final int flags;
    public final o0_2 defaultInstance;

    public RawMessageInfo(v_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        int position = 0;

        int value = info.charAt(position++);
        // A first char below 0xD800 is the whole number; e.g. 0x0003 gives flags 3.
        if (value < 0xD800) {
            this.flags = value;
            return;
        }

        // Otherwise each char at or above 0xD800 contributes its low 13 bits, lowest first. The
        // first char below 0xD800 ends the number, shifted above them; e.g. 0xE001 then 0x0002
        // gives 1 | 2 << 13 = 16385.
        int result = value & 0x1FFF;
        int shift = 13;
        while ((value = info.charAt(position++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }

        this.flags = result | (value << shift);
    }

    @Override
    public final int a() {
        return (flags & 0x1) == 0x1 ? 1 : 2;
    }

    @Override
    public final boolean b() {
        return (flags & 0x2) == 0x2;
    }

    @Override
    public final o0_2 c() {
        return defaultInstance;
    }

    /** Gets an array of objects that are used in the information. */
    public final Object[] getObjects() {
        return objects;
    }

    /** Gets the string describing the information. */
    public final String getInfo() {
        return info;
    }
}
