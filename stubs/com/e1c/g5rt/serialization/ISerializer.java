/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.serialization;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;

/** Writes values as JSON. */
public interface ISerializer
{
    /** The value, typed, as JSON text. */
    String serialize(Object value) throws IOException;

    /** What a serialization support uses to write the values inside its own. */
    interface SerializationServices
    {
        /** Writes {"type":"&lt;type name&gt;","value":&lt;untyped value&gt;}. */
        void serializeTypedG5Value(Object value, JsonGenerator generator) throws IOException;

        /** Writes the value alone, by the support of its class. */
        void serializeUntypedG5Value(Object value, JsonGenerator generator) throws IOException;
    }
}
