/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.serialization;

import java.io.IOException;

import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/** Reads values from JSON. */
public interface IDeserializer
{
    /** Reads back a value written by {@link ISerializer#serialize}; nothing may follow it. */
    Object deserialize(String json) throws IOException;

    /**
     * What a serialization support uses to read the values inside its own. Each assertion throws
     * an IOException naming what was expected and what was found.
     */
    interface DeserializationServices
    {
        void assertCurrentTokenIs(JsonToken token) throws IOException;

        void assertNextTokenIsField(String name) throws IOException;

        void assertNextTokenIs(JsonToken token) throws IOException;

        /** Entered on the typed object's START_OBJECT, leaves the parser on its END_OBJECT. */
        Object deserializeTypedG5Value(JsonParser parser) throws IOException;

        /** Entered on the value's first token, leaves the parser on its last. */
        Object deserializeUntypedG5Value(IG5Type type, JsonParser parser) throws IOException;
    }
}
