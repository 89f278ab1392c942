package protobuf.lite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/**
 * Adds nothing beyond the static block, and subclasses supply the w0_2 methods.
 */
public abstract class AbstractParser<MessageType extends MessageLite>
        implements Parser<MessageType> {

    // Triggers n_2's setup when this class is loaded.
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }


}
