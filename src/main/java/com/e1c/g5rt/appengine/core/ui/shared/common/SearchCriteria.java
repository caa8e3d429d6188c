/*
 * A filter group holding the operator that combines its items, an enabled flag, and the ordered
 * items. The items may be comparisons, expressions or nested groups. Instances come only from
 * Builder, whose fields start as null, false and null. A bare builder().build() is therefore a
 * disabled group with no operator and a null item array.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Группа отбора: логический оператор, признак использования и элементы по порядку.
 */
public final class SearchCriteria
    extends G5Structure
{
    private final FilterItemGroupKind operator;

    private final boolean enabled;

    /**
     * The reference is kept as given, so items added to the array later belong to the group.
     * Element types are checked by the array itself, not here.
     */
    private final IG5Array<G5Structure> items;

    private SearchCriteria(FilterItemGroupKind operator, boolean enabled, IG5Array<G5Structure> items)
    {
        this.operator = operator;
        this.enabled = enabled;
        this.items = items;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public FilterItemGroupKind getOperator()
    {
        return operator;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public IG5Array<G5Structure> getItems()
    {
        return items;
    }

    @Override
    public IG5Type getG5Type()
    {
        return FilterGroupTypes.FILTER_GROUP;
    }

    public static final class Builder
    {
        /**
         * groupType becomes the group's operator, and use becomes its enabled flag.
         */
        private FilterItemGroupKind groupType;

        private boolean use;

        private IG5Array<G5Structure> items;

        public Builder groupType(FilterItemGroupKind groupType)
        {
            this.groupType = groupType;
            return this;
        }

        public Builder use(boolean use)
        {
            this.use = use;
            return this;
        }

        public Builder items(IG5Array<G5Structure> items)
        {
            this.items = items;
            return this;
        }

        /**
         * Each call creates a new group but passes the same array reference, so two groups built
         * from one builder share their items.
         */
        public SearchCriteria build()
        {
            return new SearchCriteria(groupType, use, items);
        }
    }
}
