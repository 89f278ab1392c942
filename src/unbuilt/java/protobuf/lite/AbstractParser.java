package protobuf.lite;

import protobuf.lite.n_2;
import protobuf.lite.o0_2;
import protobuf.lite.w0_2;

/**
 * Adds nothing beyond the static block, and subclasses supply the w0_2 methods.
 */
public abstract class AbstractParser<MessageType extends o0_2>
        implements w0_2<MessageType> {

    // Triggers n_2's setup when this class is loaded.
    static {
        n_2.a();
    }


}
