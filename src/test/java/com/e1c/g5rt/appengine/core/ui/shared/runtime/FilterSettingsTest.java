/*
 * Checks that the two arrays of FilterSettings guard their element types. The root group's items
 * take comparisons, nested groups and expressions but refuse a ValueItem. The settings' own items
 * take only ValueItems.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.ui.shared.common.*;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import org.junit.jupiter.api.Test;

class FilterSettingsTest {
  @Test
  @SuppressWarnings({"rawtypes", "unchecked"})
  void groupTakesFilterElementsAndValueItemsTakeOnlyValueItems() {
    FilterSettings s = new FilterSettings();
    IG5Array group = s.getGroup().getItems();
    IG5Array items = s.getItems();
    ComparisonItem cmp = new ComparisonItem("Name", ComparisonKind.EQUAL, "x", true);
    ValueItem value = new ValueItem("Orders", "o", SearchCriteria.builder().build());
    group.add(cmp);
    group.add(SearchCriteria.builder().build());
    group.add(new ExpressionItem("Price > 0", true));
    assertThrows(IllegalArgumentException.class, () -> group.add(value));
    items.add(value);
    assertThrows(IllegalArgumentException.class, () -> items.add(cmp));
  }
}
