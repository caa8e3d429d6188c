/*
 * Writes a NamedValue as a JSON object with three fields, in this order: its value, its name under
 * "presentation", and its IntRange items under "selections". Reading expects that same order and
 * returns a new NamedValue. The value is Object and goes through the services' typed calls. The
 * ranges go through the untyped calls and are read back by naming CommonTypes.RANGE_TYPE.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.ui.shared.common.CommonTypes;
import com.e1c.g5rt.appengine.core.ui.shared.common.IntRange;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.NamedValue;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SelectionSerializer implements ISerializationSupport<NamedValue> {

  /**
   * Экземпляр поддержки сериализации
   */
  public final static SelectionSerializer INSTANCE = new SelectionSerializer();

  private final static String VALUE_FIELD = "value";

  private final static String PRESENTATION_FIELD = "presentation";

  private final static String SELECTIONS_FIELD = "selections";


  /**
   * Конструктор сериализатора
   */
  private SelectionSerializer() {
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
  public void writeSelection(final NamedValue value, final JsonGenerator generator,
      final ISerializer.SerializationServices services) throws IOException {
    generator.writeStartObject();
    generator.writeFieldName(VALUE_FIELD);
    // The reader rebuilds this value without being given a type, whereas each range is read back
    // by naming RANGE_TYPE.
    services.serializeTypedG5Value(value.getValue(), generator);
    generator.writeStringField(PRESENTATION_FIELD, value.getName());
    generator.writeArrayFieldStart(SELECTIONS_FIELD);
    // An empty item list still writes an empty array, and the reader turns that into an empty
    // list.
    for (final IntRange item : value.getItems()) {
      services.serializeUntypedG5Value(item, generator);
    }
    generator.writeEndArray();
    generator.writeEndObject();
  }


  public NamedValue readSelection(final JsonParser parser,
      IDeserializer.DeserializationServices services) throws IOException {
    services.assertCurrentTokenIs(JsonToken.START_OBJECT);
    services.assertNextTokenIsField(VALUE_FIELD);
    // The typed value must arrive as a JSON object, and the typed reader is called with the parser
    // still on that opening token.
    services.assertNextTokenIs(JsonToken.START_OBJECT);
    final Object value = services.deserializeTypedG5Value(parser);
    services.assertNextTokenIsField(PRESENTATION_FIELD);
    services.assertNextTokenIs(JsonToken.VALUE_STRING);
    final String presentation = parser.getText();

    final List<IntRange> selections = new ArrayList<>();
    services.assertNextTokenIsField(SELECTIONS_FIELD);
    services.assertNextTokenIs(JsonToken.START_ARRAY);
    // nextToken moves onto each element's opening token, which is where the range reader begins.
    // END_ARRAY stops the loop, so the END_OBJECT check below is the next step.
    while (parser.nextToken() != JsonToken.END_ARRAY) {
      // The cast depends on RANGE_TYPE being registered with RangeSerializer, whose reader returns
      // an IntRange.
      selections.add((IntRange) services.deserializeUntypedG5Value(CommonTypes.RANGE_TYPE, parser));
    }
    services.assertNextTokenIs(JsonToken.END_OBJECT);
    return new NamedValue(value, presentation, selections);
  }


  @Override
  public void serialize(final NamedValue value, final JsonGenerator generator,
      final ISerializer.SerializationServices services) throws IOException {
    writeSelection(value, generator, services);
  }


  @Override
  public NamedValue deserialize(final JsonParser parser,
      final IDeserializer.DeserializationServices services) throws IOException {
    return readSelection(parser, services);
  }
}
