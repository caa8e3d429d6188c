/*
 * Turns an IntRange into a JSON object with integer start and length fields, and builds an
 * IntRange back from such an object, through one stateless shared instance. serialize and
 * deserialize only hand off to writeRange and readRange, so both paths use the same two field
 * names in the same order. For example, a range starting at 3 with length 5 is written as
 * {"start":3,"length":5}.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.ui.shared.common.IntRange;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Поддержка сериализации интервала
 *
 */
public final class RangeSerializer implements ISerializationSupport<IntRange> {

  /**
   * Экземпляр поддержки сериализации
   */
  public final static RangeSerializer INSTANCE = new RangeSerializer();

  /**
   * Поле для сохранения начальной позиции
   */
  private final static String START_FIELD = "start";

  /**
   * Name of the JSON field holding the range length; in the written object it comes after the
   * start field.
   */
  private final static String LENGTH_FIELD = "length";


  /**
   * Конструктор сериализатора
   */
  private RangeSerializer() {
  }


  /**
   * Выполняет сериализацию данных класса
   *
   * @param value
   *          - сериализуемое значение
   * @param generator
   *          - генератор JSON
   * @param services
   *          - сервисы сериализации
   * @throws IOException
   *           - в случае проблем с записью
   */
  public void writeRange(final IntRange value, final JsonGenerator generator,
      final ISerializer.SerializationServices services) throws IOException {
    // Start is written first because readRange accepts the fields only in that order.
    generator.writeStartObject();
    generator.writeNumberField(START_FIELD, value.getStart());
    generator.writeNumberField(LENGTH_FIELD, value.getLength());
    generator.writeEndObject();
  }


  public IntRange readRange(final JsonParser parser, IDeserializer.DeserializationServices services)
      throws IOException {
    // The caller must leave the parser on the object's opening token. Each following assertion
    // steps to the next token, so getIntValue reads the number that was just checked.
    services.assertCurrentTokenIs(JsonToken.START_OBJECT);
    services.assertNextTokenIsField(START_FIELD);
    services.assertNextTokenIs(JsonToken.VALUE_NUMBER_INT);
    final int start = parser.getIntValue();
    services.assertNextTokenIsField(LENGTH_FIELD);
    services.assertNextTokenIs(JsonToken.VALUE_NUMBER_INT);
    final int length = parser.getIntValue();
    // No field may follow length, and the parser is left on the closing token of the object.
    services.assertNextTokenIs(JsonToken.END_OBJECT);
    return new IntRange(start, length);
  }


  @Override
  public void serialize(final IntRange value, final JsonGenerator generator,
      final ISerializer.SerializationServices services) throws IOException {
    writeRange(value, generator, services);
  }


  @Override
  public IntRange deserialize(final JsonParser parser,
      final IDeserializer.DeserializationServices services) throws IOException {
    return readRange(parser, services);
  }
}
