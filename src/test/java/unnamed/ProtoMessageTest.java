/*
 * Checks that ProtoMessage's default instance, parser and builder agree: the instance is its own
 * default, the parser is the same object on each call, and a new builder reports that same
 * default.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoMessageTest {
    @Test
    public void defaultInstanceParserAndBuilderComeThroughDynamicMethod() {
        ProtoMessage message = ProtoMessage.getDefaultInstance();
        assertSame(message, message.getDefaultInstanceForType());
        assertTrue(message.isInitialized());

        assertNotNull(message.getParserForType());
        assertSame(message.getParserForType(), message.getParserForType());

        ProtoMessageBuilder builder = message.newBuilderForType();
        assertSame(message, builder.getDefaultInstanceForType());
    }
}
