package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** What {@link ProtoMessage} and its builder both answer. */
public interface MessageContract extends MessageLiteOrBuilder {
}
