/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.serialization;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/** Writes and reads the values of one class as untyped JSON. */
public interface ISerializationSupport<T>
{
    void serialize(T value, JsonGenerator generator, ISerializer.SerializationServices services)
        throws IOException;

    /** Entered with the parser on the value's first token; leaves it on the value's last token. */
    T deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws IOException;
}
