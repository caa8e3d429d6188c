/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5rt.serialization;

import static com.fasterxml.jackson.core.JsonToken.*;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * The engine: supports registered by type and class; String, Number and Boolean are built in.
 * A typed value is {"type":"&lt;type name&gt;","value":&lt;untyped value&gt;}.
 */
public final class G5Module
    implements ISerializer, IDeserializer
{
    private static final JsonFactory JSON = new JsonFactory();

    private final List<Entry> entries;

    private G5Module(List<Entry> entries)
    {
        this.entries = new ArrayList<>(entries);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @Override
    public String serialize(Object value) throws IOException
    {
        StringWriter out = new StringWriter();
        try (JsonGenerator g = JSON.createGenerator(out))
        {
            new Session(null).serializeTypedG5Value(value, g);
        }
        return out.toString();
    }

    @Override
    public Object deserialize(String json) throws IOException
    {
        try (JsonParser p = JSON.createParser(json))
        {
            Session session = new Session(p);
            session.assertNextTokenIs(START_OBJECT);
            Object value = session.deserializeTypedG5Value(p);
            if (p.nextToken() != null)
                throw expected("end of input", p);
            return value;
        }
    }

    private Entry find(Predicate<Entry> test)
    {
        return entries.stream().filter(test).findFirst().orElse(null);
    }

    private static IOException expected(String what, JsonParser p) throws IOException
    {
        JsonToken t = p.currentToken();
        String found = t == null ? "end of input" : t == FIELD_NAME ? "field '" + p.currentName() + "'"
            : t.isScalarValue() ? t + " '" + p.getText() + "'" : t.name();
        return new IOException("Expected " + what + " but found " + found + " at line "
            + p.currentTokenLocation().getLineNr() + ", column " + p.currentTokenLocation().getColumnNr());
    }

    public static final class Builder
    {
        private final List<Entry> entries = new ArrayList<>();

        private Builder()
        {
            registerSupportForType(G5Types.STRING, String.class, new BuiltIn<>(G5Types.STRING));
            registerSupportForType(G5Types.NUMBER, Number.class, new BuiltIn<>(G5Types.NUMBER));
            registerSupportForType(G5Types.BOOLEAN, Boolean.class, new BuiltIn<>(G5Types.BOOLEAN));
        }

        /** Values of the class are written by the support, values of the type are read by it. */
        @SuppressWarnings("unchecked")
        public <T> Builder registerSupportForType(IG5Type type, Class<T> cls, ISerializationSupport<T> support)
        {
            entries.add(new Entry(type, cls, (ISerializationSupport<Object>) support));
            return this;
        }

        public G5Module build()
        {
            return new G5Module(entries);
        }
    }

    private static final class Entry
    {
        final IG5Type type;
        final Class<?> cls;
        final ISerializationSupport<Object> support;

        Entry(IG5Type type, Class<?> cls, ISerializationSupport<Object> support)
        {
            this.type = type;
            this.cls = cls;
            this.support = support;
        }
    }

    /** The services of one write, or of one parser. */
    private final class Session
        implements SerializationServices, DeserializationServices
    {
        private final JsonParser parser;

        Session(JsonParser parser)
        {
            this.parser = parser;
        }

        @Override
        public void serializeTypedG5Value(Object value, JsonGenerator g) throws IOException
        {
            IG5Type type = G5Types.getTypeFromObjectOrThrow(value);
            Entry entry = find(e -> e.type == type && e.cls.isInstance(value));
            if (entry == null)
                throw new IllegalArgumentException("No support for the type '" + type + "' of " + value.getClass());
            g.writeStartObject();
            g.writeStringField("type", type.getName());
            g.writeFieldName("value");
            entry.support.serialize(value, g, this);
            g.writeEndObject();
        }

        @Override
        public void serializeUntypedG5Value(Object value, JsonGenerator g) throws IOException
        {
            // The value's own class, else the first registered class it is an instance of.
            Entry entry = find(e -> value != null && e.cls == value.getClass());
            entry = entry != null ? entry : find(e -> e.cls.isInstance(value));
            if (entry == null)
                throw new IllegalArgumentException("No support for " + (value == null ? null : value.getClass()));
            entry.support.serialize(value, g, this);
        }

        @Override
        public void assertCurrentTokenIs(JsonToken token) throws IOException
        {
            if (parser.currentToken() != token)
                throw expected(token.name(), parser);
        }

        @Override
        public void assertNextTokenIsField(String name) throws IOException
        {
            if (parser.nextToken() != FIELD_NAME || !name.equals(parser.currentName()))
                throw expected("field '" + name + "'", parser);
        }

        @Override
        public void assertNextTokenIs(JsonToken token) throws IOException
        {
            parser.nextToken();
            assertCurrentTokenIs(token);
        }

        @Override
        public Object deserializeTypedG5Value(JsonParser p) throws IOException
        {
            assertCurrentTokenIs(START_OBJECT);
            assertNextTokenIsField("type");
            assertNextTokenIs(VALUE_STRING);
            String name = p.getText();
            Entry entry = find(e -> e.type.getName().equals(name));
            if (entry == null)
                throw expected("a known type name", p);
            assertNextTokenIsField("value");
            p.nextToken();
            Object value = deserializeUntypedG5Value(entry.type, p);
            assertNextTokenIs(END_OBJECT);
            return value;
        }

        @Override
        public Object deserializeUntypedG5Value(IG5Type type, JsonParser p) throws IOException
        {
            Entry entry = find(e -> e.type == type);
            if (entry == null)
                throw new IllegalArgumentException("No support for the type '" + type + "'");
            return entry.support.deserialize(p, this);
        }
    }

    /** String, Number (read as Integer, Long or Double) and Boolean. */
    private static final class BuiltIn<T>
        implements ISerializationSupport<T>
    {
        private final IG5Type type;

        BuiltIn(IG5Type type)
        {
            this.type = type;
        }

        @Override
        public void serialize(T value, JsonGenerator g, ISerializer.SerializationServices s) throws IOException
        {
            if (value instanceof Boolean)
                g.writeBoolean((Boolean) value);
            else if (value instanceof String)
                g.writeString((String) value);
            else
                g.writeNumber(new BigDecimal(value.toString()));
        }

        @Override
        @SuppressWarnings("unchecked")
        public T deserialize(JsonParser p, IDeserializer.DeserializationServices s) throws IOException
        {
            JsonToken t = p.currentToken();
            if (type == G5Types.STRING && t == VALUE_STRING)
                return (T) p.getText();
            if (type == G5Types.BOOLEAN && (t == VALUE_TRUE || t == VALUE_FALSE))
                return (T) Boolean.valueOf(p.getBooleanValue());
            if (type != G5Types.NUMBER || t != VALUE_NUMBER_INT && t != VALUE_NUMBER_FLOAT)
                throw expected("a " + type.getName() + " value", p);
            return (T) p.getNumberValue();
        }
    }
}
