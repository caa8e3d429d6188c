/*
 * Builds a JSON engine from the contributors a Dagger component with SerializationModule provides,
 * then checks it with NamedValue. One test round-trips a value with two ranges. The other requires
 * that a range with swapped or extra fields is refused with IOException.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appengine.core.commons.di.ComponentQualifier;
import com.e1c.g5rt.appengine.core.commons.spi.ModuleContributor;
import com.e1c.g5rt.appengine.core.ui.shared.common.IntRange;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.component.SerializationModule;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization.SerializationSupportModule;
import com.e1c.g5rt.serialization.G5Module;
import com.google.common.collect.Iterables;
import java.io.IOException;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class SerializationTest {
  @dagger.Component(modules = SerializationModule.class)
  interface Host {
    @ComponentQualifier
    Set<ModuleContributor> contributors();
  }

  /**
   * Requires exactly one contributor of the expected class, since getOnlyElement throws on any
   * other count. The contributor registers its serializers before the module is built.
   */
  private static G5Module engine() {
    Set<ModuleContributor> set = DaggerSerializationTest_Host.create().contributors();
    assertTrue(Iterables.getOnlyElement(set) instanceof SerializationSupportModule);
    G5Module.Builder b = G5Module.builder();
    set.forEach(c -> c.registerSerializers(b));
    return b.build();
  }

  @Test
  void namedValueRoundTripsThroughComponentContributors() throws IOException {
    G5Module m = engine();
    NamedValue nv = new NamedValue("Orders", "Ord", asList(new IntRange(0, 3), new IntRange(5, 2)));
    NamedValue back = (NamedValue) m.deserialize(m.serialize(nv));
    assertEquals("Orders", back.getValue());
    assertEquals("Ord", back.getName());
    assertEquals("0+3 5+2", back.getItems().stream()
        .map(r -> r.getStart() + "+" + r.getLength()).collect(Collectors.joining(" ")));
  }

  @Test
  void rangeWithSwappedOrExtraFieldIsRefused() throws IOException {
    G5Module m = engine();
    String json = m.serialize(new NamedValue("Orders", "Ord", asList(new IntRange(0, 3))));
    // The replacement only takes effect if the serialized JSON contains exactly this text.
    // Otherwise deserialize succeeds and assertThrows fails, so this test also pins the compact
    // start-then-length form of a range.
    String range = "{\"start\":0,\"length\":3}";
    for (String bad : new String[] {"{\"length\":3,\"start\":0}", "{\"start\":0,\"length\":3,\"x\":1}"}) {
      assertThrows(IOException.class, () -> m.deserialize(json.replace(range, bad)));
    }
  }
}
