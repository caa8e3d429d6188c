/*
 * Holds the settings of a substring search filter and reports its runtime type as FILTER_SETTINGS.
 * The settings are a list of words, a substring search mode, a criteria group of filter items and
 * a typed array of value items. The no-argument constructor builds an empty default set, and the
 * other constructor stores the four given objects as they are. The fields are final, but the
 * getters return the list and arrays by reference, so callers change the settings by mutating
 * them.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.FilterExpressionTypes;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterGroupTypes;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKind;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemTypes;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterSettingsTypes;
import com.e1c.g5rt.appengine.core.ui.shared.common.SearchCriteria;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchMode;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueItem;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueItemTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.ArrayList;
import java.util.List;

public final class FilterSettings
    implements IG5TypeHolder
{
    /**
     * The getWords method returns this list as it is. The default constructor starts it empty.
     */
    private final List<String> words;

    private final SubstringSearchMode mode;

    private final SearchCriteria group;

    private final IG5Array<ValueItem> items;

    /**
     * Builds an empty default with no words and mode BEGIN_OF_WORDS. The group is enabled and uses
     * AND, and its item array accepts only filter items, filter groups and filter expressions. The
     * value-item array starts empty and accepts only VALUE_ITEM elements.
     */
    public FilterSettings()
    {
        words = new ArrayList<>();

        mode = SubstringSearchMode.BEGIN_OF_WORDS;

        // Пустая группа отбора с логическим И
        group = SearchCriteria.builder()
            .groupType(FilterItemGroupKind.AND)
            .use(true)
            .items(
                G5Array.init(
                    ArrayG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(
                            FilterItemTypes.FILTER_ITEM,
                            FilterGroupTypes.FILTER_GROUP,
                            FilterExpressionTypes.FILTER_EXPRESSION
                        ))))
            .build();

        // The array only accepts VALUE_ITEM elements.
        items = G5Array.initOf(ValueItemTypes.VALUE_ITEM.asTypeSet());
    }

    /**
     * Stores each argument by reference without validation, so null is accepted. Later changes to
     * the passed list or arrays also show through the getters.
     */
    public FilterSettings(
        SubstringSearchMode mode,
        List<String> words,
        SearchCriteria group,
        IG5Array<ValueItem> items)
    {
        this.words = words;

        this.mode = mode;

        this.group = group;

        this.items = items;
    }

    public IG5Type getG5Type()
    {
        return FilterSettingsTypes.FILTER_SETTINGS;
    }

    public List<String> getWords()
    {
        return words;
    }

    public SubstringSearchMode getMode()
    {
        return mode;
    }

    public SearchCriteria getGroup()
    {
        return group;
    }

    /**
     * Returns the live array, so items added through it become part of these settings.
     */
    public IG5Array<ValueItem> getItems()
    {
        return items;
    }
}
