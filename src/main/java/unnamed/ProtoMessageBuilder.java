package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builds a {@link ProtoMessage}, starting from its default instance. */
public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder<ProtoMessage, ProtoMessageBuilder> implements MessageContract {
    /** The argument is unused (ProtoMessage passes null). */
    ProtoMessageBuilder(Object unused) {
        super(ProtoMessage.getDefaultInstance());
    }
}
