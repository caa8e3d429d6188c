/*
 * Turns UI filter descriptions into TreeSQL syntax trees: select statements over a main table,
 * LEFT JOIN chains, EXISTS subqueries and boolean conditions. joinSpecsFromFilters first checks
 * additional filters and turns them into JoinSpec objects, resolving table names through the view
 * provider. selectJoinedDistinct then folds those specs into a left-deep join tree whose ON
 * conditions come from groupExpression. Condition groups recurse through structuresToExpressions,
 * which dispatches each enabled comparison, expression or nested group. The expression validator
 * parses every field or expression text and resolves it against the from-list. The three injected
 * collaborators are the only instance state and are never reassigned after construction.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LikeUtils;
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.NamesKt;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.datalayer.misc.TreeSqlNameFormatException;
import com.e1c.g5.datalayer.types.misc.ShortNameUtil;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ExpressionValidator;
import com.e1c.g5.treesql.ast.expressions.CompareExpression;
import com.e1c.g5.treesql.ast.expressions.CompareOperator;
import com.e1c.g5.treesql.ast.expressions.FunctionExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression;
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression;
import com.e1c.g5.treesql.ast.expressions.check.InListExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator;
import com.e1c.g5.treesql.ast.expressions.related.SelectExpressionFragment;
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;
import com.e1c.g5.treesql.ast.expressions.value.NameExpression;
import com.e1c.g5.treesql.ast.misc.DeepCopyableKt;
import com.e1c.g5.treesql.ast.misc.IDeepCopyable;
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.JoinFromListItem;
import com.e1c.g5.treesql.ast.statements.JoinType;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.ast.statements.RestrictionMode;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.UnionPart;
import com.e1c.g5.treesql.ast.statements.UnionType;
import com.e1c.g5.treesql.domain.QueryTerms;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.lang.functions.ContainsFunctionExpression;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKind;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonItem;
import com.e1c.g5rt.appengine.core.ui.shared.common.ExpressionItem;
import com.e1c.g5rt.appengine.core.ui.shared.common.SearchCriteria;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableAliases;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueItem;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.IMessageList;
import com.e1c.g5rt.appengine.ui.core.runtime.exceptions.WrongFieldPathFormatException;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.jetbrains.annotations.NotNull;

/**
 * Класс для создания различных частей запросов на основе описаний пользовательского интерфейса.
 */
public final class TreeSqlUtil
{
    /**
     * Used only by findViewByName, which needs exactly one view per table name.
     */
    private final IViewProvider viewProvider;
    /**
     * Parses field paths and free expressions against the from-list items; every comparison and
     * expression item passes through it, so its errors surface as exceptions here.
     */
    private final ExpressionValidator expressionValidator;
    /**
     * Chooses only the language of comparison-kind names inside exception messages; CONTAINS
     * expressions themselves are always built with LangAlias.DEFAULT.
     */
    private final LangAlias langAlias;

    public TreeSqlUtil(IViewProvider viewProvider, ExpressionValidator expressionValidator, LangAlias langAlias)
    {
        this.viewProvider = viewProvider;
        this.expressionValidator = expressionValidator;
        this.langAlias = langAlias;
    }

    /**
     * Описание соединения.
     */
    static public class JoinSpec
    {
        /**
         * The table name and alias become a NamedFromListItem in the join tree, and the condition
         * group becomes the ON or WHERE expression; the class stores the values as given, without
         * checks.
         */
        private final LongName tableName;
        private final ShortName alias;
        private final SearchCriteria condition;

        public JoinSpec(LongName tableName, ShortName alias, SearchCriteria condition)
        {
            this.tableName = tableName;
            this.alias = alias;
            this.condition = condition;
        }

        public LongName getTableName()
        {
            return tableName;
        }

        public ShortName getAlias()
        {
            return alias;
        }

        public SearchCriteria getCondition()
        {
            return condition;
        }
    }

    /**
     * Исключение при создании запроса на основе описаний пользовательского интерфейса.
     */
    static public class TreeSqlUtilException extends IllegalArgumentException
    {
        /**
         * Package-private constructor, so only code in this package raises it directly; extending
         * IllegalArgumentException lets callers that catch that type also catch these errors.
         */
        TreeSqlUtilException(String message)
        {
            super(message);
        }
    }

    /**
     * Создает запрос, который выбирает все записи таблицы.
     * <p>
     * Эквивалентно выражению {@code "select Table.* from Table"}.
     *
     * @param table Имя таблицы.
     * @return Запрос, который выбирает все записи таблицы.
     */
    static public SelectStatement selectFromTable(LongName table, ShortName alias)
    {
        // The union part gets the single named from item and otherwise empty, mutable lists;
        // existsExpression later adds an item to the select list of this same union part, which
        // relies on that list accepting additions.
        UnionPart unionPart = new UnionPart(RestrictionMode.ALLOWED, false, null, new ArrayList<>(), null, Lists.newArrayList(namedFromItem(table, alias)), null, new ArrayList<>(), null, new ArrayList<>());
        // Exactly one union part with one UnionType.ALL entry; existsExpression depends on index 0
        // being this part.
        return new SelectStatement(Lists.newArrayList(unionPart), Lists.newArrayList(UnionType.ALL), Lists.newArrayList(), null, null, Lists.newArrayList());
    }

    /**
     * Создает запрос, который выбирает все записи таблицы, джойня нужные таблицы с помощью LEFT JOIN.
     * <p>
     * Эквивалентно выражению {@code "select Table.* from Table left join Joined1... left join JoinedN"}.
     *
     * @param mainTable          Имя основной таблицы. Говоря более точно, с этим же именем создается
     *                           from-list-элемент из таблицы, к которой джойнятся остальные таблицы
     * @param mainTableAlias     Алиас, указанный для основной таблицы (может быть {@code null})
     * @param joinedTables       Список джоинящихся в запрос таблиц
     * @return Запрос, который выбирает все записи таблицы.
     */
    public SelectStatement selectJoined(LongName mainTable, @Nullable ShortName mainTableAlias, List<JoinSpec> joinedTables)
    {
        // Same as selectJoinedDistinct with duplicates kept.
        return selectJoinedDistinct(mainTable, mainTableAlias, joinedTables, false);
    }

    /**
     * Создает запрос, который выбирает все записи таблицы, джойня нужные таблицы с помощью LEFT JOIN.
     * <p>
     * Эквивалентно выражению {@code "select DISTINCT Table.* from Table left join Joined1... left join JoinedN"}.
     *
     * @param mainTable          Имя основной таблицы. Говоря более точно, с этим же именем создается
     *                           from-list-элемент из таблицы, к которой джойнятся остальные таблицы
     * @param mainTableAlias     Алиас, указанный для основной таблицы
     * @param joinedTables       Список джоинящихся в запрос таблиц
     * @param distinct           выбирать все записи (false) или отбрасывать дублирующиеся строки (true)
     * @return Запрос, который выбирает все записи таблицы.
     */
    public SelectStatement selectJoinedDistinct(LongName mainTable, @Nullable ShortName mainTableAlias, List<JoinSpec> joinedTables, boolean distinct)
    {
        // The main table and the join list must be non-null, while the alias may be null and is
        // passed through to the from item.
        G5Preconditions.checkArgumentNotNull(mainTable);
        G5Preconditions.checkArgumentNotNull(joinedTables);

        final NamedFromListItem mainTableItem = namedFromItem(mainTable, mainTableAlias);
        // Capacity is the main table plus one per join, e.g. two joins give three items; this list
        // is the name scope that every join condition is validated against.
        final List<IFromListItem> fromItems = new ArrayList<>(joinedTables.size() + 1);
        fromItems.add(mainTableItem);
        // These items serve only as the scope for resolving join conditions, so a condition may
        // name any joined table, even one joined later; joinAllItems builds its own
        // NamedFromListItem for each join.
        joinedTables.forEach(t -> fromItems.add(namedFromItem(t.getTableName(), t.getAlias())));

        // The result nests left to right: with joins A and B it is (main LEFT JOIN A) LEFT JOIN B.
        final IFromListItem joinAllItems = joinAllItems(joinedTables, mainTableItem, fromItems);
        // The distinct flag is the only difference from the statement built by selectFromTable.
        final UnionPart unionPart = new UnionPart(RestrictionMode.ALLOWED, distinct, null, new ArrayList<>(), null, Lists.newArrayList(joinAllItems), null, new ArrayList<>(), null,
                new ArrayList<>());
        return new SelectStatement(Lists.newArrayList(unionPart), Lists.newArrayList(UnionType.ALL), Lists.newArrayList(), null, null, Lists.newArrayList());
    }

    /**
     * Создает запрос, не осуществляющий выборки, значений.
     * <p>
     * Эквивалентно выражению {@code "select"}.
     *
     * @return Запрос, не осуществляющий выборки значений.
     */
    static public SelectStatement emptySelect()
    {
        // No from items and no select items; otherwise the same single-part shape as
        // selectFromTable.
        UnionPart unionPart = new UnionPart(RestrictionMode.ALLOWED, false, null, new ArrayList<>(), null, Lists.newArrayList(), null, new ArrayList<>(), null, new ArrayList<>());
        return new SelectStatement(Lists.newArrayList(unionPart), Lists.newArrayList(UnionType.ALL), Lists.newArrayList(), null, null, Lists.newArrayList());
    }

    /**
     * Создает from-list-элемент из таблицы.
     *
     * @param table Имя таблицы.
     * @param alias Псевдоним таблицы (может быть {@code null}).
     * @return From-list-элемент из таблицы.
     */
    static public NamedFromListItem namedFromItem(LongName table, @Nullable ShortName alias)
    {
        return new NamedFromListItem(table, alias);
    }

    /**
     * Преобразует описание условия в выражение {@link IExpression}.
     *
     * @param comparisonItem Описание условия.
     * @param froms          From-list-элементы.
     * @return Выражение, соответствующее указанному условию и from-list-элементам.
     */
    public IExpression comparisonExpression(ComparisonItem comparisonItem, List<IFromListItem> froms)
    {
        // The kind must be non-null, since the first equals call is made on it.
        final ComparisonKind kind = comparisonItem.getKind();
        // Range kinds are dispatched before the field is parsed because rangeComparisonExpression
        // needs the field's type domain from the validator, not just its expression.
        if (kind.equals(ComparisonKind.LESS) || kind.equals(ComparisonKind.LESS_OR_EQUAL) || kind.equals(ComparisonKind.GREATER) ||
                kind.equals(ComparisonKind.GREATER_OR_EQUAL))
        {
            return rangeComparisonExpression(comparisonItem, froms);
        }
        // The field path is parsed by the validator, so an unknown or malformed field raises a
        // RuntimeException with the validator's message.
        final IExpression left = stringExpression(comparisonItem.getField(), froms);
        // IN and NOT IN build their right side from a list of values, so no single constant is
        // made for them.
        if (kind.equals(ComparisonKind.IN_LIST) || kind.equals(ComparisonKind.NOT_IN_LIST))
        {
            return inListExpression(comparisonItem, left);
        }
        final ConstantExpression right = constantExpression(comparisonItem.getValue());
        switch (comparisonItem.getKind())
        {
        case EQUAL:
            // EQUAL and NOT_EQUAL differ only in the boolean flag; the IS DISTINCT FROM form
            // treats nulls as comparable values instead of yielding unknown.
            return new IsDistinctFromExpression(left, right, true);
        case NOT_EQUAL:
            return new IsDistinctFromExpression(left, right, false);
        case CONTAINS:
            // CONTAINS accepts only a String value; anything else raises an error that carries the
            // field path.
            if (!(comparisonItem.getValue() instanceof String))
                throw new WrongValueTypeOfContainsConditionException(comparisonItem.getField(), langAlias);
            return new ContainsFunctionExpression(left, (String) comparisonItem.getValue(), LangAlias.DEFAULT);
        case NOT_CONTAINS:
            if (!(comparisonItem.getValue() instanceof String))
                throw new WrongValueTypeOfContainsConditionException(comparisonItem.getField(), langAlias);
            // NOT_CONTAINS wraps the same contains call in a logical NOT rather than using a
            // separate function.
            return new LogicalNotExpression(new ContainsFunctionExpression(left, (String) comparisonItem.getValue(), LangAlias.DEFAULT));
        // Reached by any kind not handled above; the message includes the enum constant name.
        default:
            throw new IllegalArgumentException("Illegal comparison type: " + comparisonItem.getKind().name());
        }
    }

    /**
     * Builds a LESS/GREATER style comparison; when the field can hold more than one non-null type,
     * it also checks that the field's runtime type equals the value's type.
     */
    private IExpression rangeComparisonExpression(ComparisonItem comparisonItem, List<IFromListItem> froms)
    {
        final CompareOperator compareOperator;
        switch (comparisonItem.getKind())
        {
        case LESS:
            compareOperator = CompareOperator.LESS;
            break;
        case LESS_OR_EQUAL:
            compareOperator = CompareOperator.LESS_OR_EQ;
            break;
        case GREATER:
            compareOperator = CompareOperator.GREATER;
            break;
        case GREATER_OR_EQUAL:
            compareOperator = CompareOperator.GREATER_OR_EQ;
            break;
        default:
            throw new IllegalArgumentException("Illegal comparison type: " + comparisonItem.getKind().name());
        }

        // Validation returns both the parsed field expression and its type domain, which decides
        // the shape of the result.
        final ExpressionValidator.ValidationResult.Success validationSuccess = validateStringExpression(comparisonItem.getField(), froms);
        final IExpression attributeExpression = validationSuccess.getExpression();

        final IExpression jsonTypesExpression;
        // A field with exactly one non-null type is compared directly, e.g. field < 10.
        if (validationSuccess.getTypeDomain().getTypesWithoutNull().size() == 1)
        {
            jsonTypesExpression = new CompareExpression(compareOperator, attributeExpression, constantExpression(comparisonItem.getValue()), true);
        }
        else
        {
            // Fails if no runtime type can be derived from the comparison value.
            final IG5Type valueType = G5Types.getTypeFromObjectOrThrow(comparisonItem.getValue());

            // Builds an extension call to the get-type function with the field and the constant
            // true.
            final FunctionExpression getTypeExpression = new FunctionExpression(ShortName.unqualified(QueryTerms.GET_TYPE_FUNCTION.en()),
                    ImmutableList.of(attributeExpression, constantExpression(true)));
            getTypeExpression.setExtensionCall(true);
            final CompareExpression checkTypeExpression = new CompareExpression(CompareOperator.EQ, getTypeExpression, constantExpression(valueType), true);
            // The field expression is deep-copied so the type check and the range comparison do
            // not share one syntax-tree node; e.g. value 10 on a multi-typed field yields
            // getType(field, true) = type-of-10 AND field < 10.
            final CompareExpression rangeCriteriaTypeExpression = new CompareExpression(compareOperator, deepCopyExpression(attributeExpression),
                    constantExpression(comparisonItem.getValue()), false);
            jsonTypesExpression = LogicalMultiExpression.Description.create(LogicalOperator.AND, Arrays.asList(checkTypeExpression, rangeCriteriaTypeExpression));
        }

        return jsonTypesExpression;
    }

    /**
     * Copies an expression tree through deepCopyRaw(true); expressions that are not IDeepCopyable
     * raise an IllegalArgumentException without a message.
     */
    private static IExpression deepCopyExpression(IExpression expression)
    {
        if (expression instanceof IDeepCopyable)
        {
            final IDeepCopyable deepCopyable = (IDeepCopyable) expression;
            return (IExpression) deepCopyable.deepCopyRaw(true);
        }
        throw new IllegalArgumentException();
    }

    @NotNull
    private static InListExpression inListExpression(ComparisonItem comparisonItem, IExpression left)
    {
        final List<IExpression> rightExps = Lists.newArrayList();
        // Any Iterable value gives one constant per element, e.g. [1, 2] gives field IN (1, 2); a
        // String is not Iterable, so it stays one value, and an empty Iterable gives an empty
        // right side.
        if (comparisonItem.getValue() instanceof Iterable<?>)
        {
            final Iterable<?> values = (Iterable<?>) comparisonItem.getValue();
            for (Object value : values)
            {
                rightExps.add(constantExpression(value));
            }
        }
        else
        {
            // A single non-iterable value becomes a one-element list, e.g. 5 gives field IN (5).
            rightExps.add(constantExpression(comparisonItem.getValue()));
        }
        // The negation flag is true only for NOT_IN_LIST.
        return new InListExpression(left, rightExps, comparisonItem.getKind().equals(ComparisonKind.NOT_IN_LIST), false);
    }

    /**
     * Преобразует описание группы условий в выражение {@link IExpression}.
     *
     * @param itemGroup Описание группы условий.
     * @param froms     From-list-элементы.
     * @return Выражение, соответствующее указанной группе и from-list-элементам или
     * {@code null}, если в группе условий не указано ни одного элемента.
     */
    @Nullable
    public IExpression groupExpression(SearchCriteria itemGroup, List<IFromListItem> froms)
    {
        final LogicalOperator operator;
        final boolean negate;

        // The NOT variants reuse AND or OR and wrap the result, e.g. NOT_OR over a and b gives NOT
        // (a OR b).
        switch (itemGroup.getOperator())
        {
        case AND:
            operator = LogicalOperator.AND;
            negate = false;
            break;

        case OR:
            operator = LogicalOperator.OR;
            negate = false;
            break;

        case NOT_AND:
            operator = LogicalOperator.AND;
            negate = true;
            break;

        case NOT_OR:
            operator = LogicalOperator.OR;
            negate = true;
            break;

        default:
            // Operators outside the four handled ones raise a FilterItemException naming the
            // operator.
            throw new FilterItemException(IMessageList.INSTANCE.unknown_filter_item_group_logical_operator(itemGroup.getOperator().toString()));
        }

        // Recurses into nested groups; disabled items are skipped, but this group's own enabled
        // flag is not checked here, only by callers such as structuresToExpressions.
        final List<IExpression> expressions = structuresToExpressions(itemGroup.getItems(), froms);

        // A group with no enabled items yields null; callers either drop it, omit the WHERE
        // clause, or pass a null join condition.
        if (expressions.isEmpty())
        {
            return null;
        }

        IExpression result = LogicalMultiExpression.Description.create(operator, expressions);
        if (negate)
        {
            result = new LogicalNotExpression(result);
        }
        return result;
    }

    /**
     * Преобразует строкое описание выражения в объект выражения {@link IExpression}.
     *
     * @param text  Выражение в виде строки.
     * @param froms From-list-элементы.
     * @return Выражение, соответствующее указанной строке и from-list-элементам.
     */
    public IExpression stringExpression(String text, List<IFromListItem> froms)
    {
        // Keeps only the parsed expression; validation errors propagate from
        // validateStringExpression.
        return validateStringExpression(text, froms).getExpression();
    }

    /**
     * Validator errors become a plain RuntimeException with the validator's message, and any
     * result that is neither Success nor Error raises IllegalStateException.
     */
    public ExpressionValidator.ValidationResult.Success validateStringExpression(String text, List<IFromListItem> froms)
    {
        final ExpressionValidator.ValidationResult expressionValidationResult = expressionValidator.validate(text, froms);
        if (expressionValidationResult instanceof ExpressionValidator.ValidationResult.Error)
        {
            final ExpressionValidator.ValidationResult.Error result = (ExpressionValidator.ValidationResult.Error) expressionValidationResult;
            throw new RuntimeException(result.getMessage());
        }
        else if (expressionValidationResult instanceof ExpressionValidator.ValidationResult.Success)
        {
            return (ExpressionValidator.ValidationResult.Success) expressionValidationResult;
        }
        else
        {
            throw new IllegalStateException("Unknown result type of expression validator");
        }
    }

    public IExpression expressionItemExpression(ExpressionItem expressionItem, List<IFromListItem> froms)
    {
        // Same validation as validateStringExpression, but an error becomes a FilterItemException
        // without a field-path prefix.
        final ExpressionValidator.ValidationResult validationResult = expressionValidator.validate(expressionItem.getExpression(), froms);
        if (validationResult instanceof ExpressionValidator.ValidationResult.Error)
        {
            final ExpressionValidator.ValidationResult.Error result = (ExpressionValidator.ValidationResult.Error) validationResult;
            throw new FilterItemException(result.getMessage());
        }
        else if (validationResult instanceof ExpressionValidator.ValidationResult.Success)
        {
            final ExpressionValidator.ValidationResult.Success result = (ExpressionValidator.ValidationResult.Success) validationResult;
            return result.getExpression();
        }
        else
        {
            throw new IllegalStateException("Unknown result type of expression validator");
        }
    }

    /**
     * Преобразует коллекцию структур пользовательского интерфейса в список {@link IExpression}.
     *
     * @param items Структуры пользовательского интерфейса.
     * @param froms From-list-элементы.
     * @return Список {@link IExpression}, соответствующий указанным структурам пользовательского интерфейса
     * и from-list-элементам.
     */
    public List<IExpression> structuresToExpressions(Iterable<G5Structure> items, List<IFromListItem> froms)
    {
        List<IExpression> expressions = new ArrayList<>();
        // Output order follows item order; disabled items and groups that produce no expression
        // add nothing, so the list can be shorter than the input.
        for (G5Structure item : items)
        {
            if (item instanceof ComparisonItem)
            {
                final ComparisonItem comparisonItem = (ComparisonItem) item;
                if (comparisonItem.isEnabled())
                {
                    expressions.add(comparisonExpression(comparisonItem, froms));
                }
            }
            else if (item instanceof SearchCriteria)
            {
                final SearchCriteria group = (SearchCriteria) item;
                if (group.isEnabled())
                {
                    IExpression expression = groupExpression(group, froms);
                    if (expression != null)
                    {
                        expressions.add(expression);
                    }
                }
            }
            else if (item instanceof ExpressionItem)
            {
                final ExpressionItem expressionItem = (ExpressionItem) item;
                if (expressionItem.isEnabled())
                {
                    expressions.add(expressionItemExpression(expressionItem, froms));
                }
            }
            else
            {
                // Any structure that is not a comparison, group or expression item stops the
                // conversion, with the item's text in the message.
                throw new IllegalStateException("Не удалось определить элемента в отборе '" + item.toString() + "'");
            }
        }
        return expressions;
    }

    @Nullable
    static public ShortName unqualifiedShortName(@Nullable String name)
    {
        // Null and "" both give null, so an empty alias means no alias.
        return name == null || name.isEmpty() ? null : ShortName.unqualified(name);
    }

    static public IExpression escapedConstantExpression(Object value, char escapeCharacter)
    {
        // Only String values are escaped for LIKE with the given escape character; other values
        // pass through unchanged.
        if (value instanceof String)
        {
            value = LikeUtils.convertToEscapeCharactersString(((String) value), escapeCharacter);
        }
        return constantExpression(value);
    }

    /**
     * Вспомогательный метод для создания константы.
     *
     * @param value Значение для константы.
     * @return Константа.
     */
    static public ConstantExpression constantExpression(Object value)
    {
        // Each call returns a fresh copy of the DSL constant, so callers can place it into a tree
        // without sharing nodes.
        return DeepCopyableKt.deepCopy(Expressions.constant(value), false);
    }

    /**
     * Вспомогательный метод для установки EXISTS-условия.
     *
     * @param join       Условие.
     * @param fromsItems From-list-элементы.
     * @return EXISTS-условие.
     */
    public ExistsExpression existsExpression(JoinSpec join, List<IFromListItem> fromsItems)
    {
        // Builds SELECT 1 FROM joined table [WHERE condition] and wraps it in EXISTS.
        final SelectStatement selectStatement = selectFromTable(join.getTableName(), join.getAlias());
        // selectFromTable always creates exactly one union part, so index 0 is safe.
        final UnionPart unionPart = selectStatement.getUnionParts().get(0);

        // The constant 1 is added to the select list, which selectFromTable leaves empty.
        unionPart.getSelectList().add(new ExpressionSelectListItem(constantExpression(1), null));

        // The condition is resolved against the caller's from-list items, not against a scope
        // built here.
        final IExpression where = groupExpression(join.getCondition(), fromsItems);
        // Without enabled conditions the subquery has no WHERE, so EXISTS is true whenever the
        // table has any row.
        if (where != null)
        {
            unionPart.setWhere(where);
        }
        return new ExistsExpression(new SelectExpressionFragment(selectStatement));
    }

    /**
     * Создать {@link ShortName} из полного имени метаданного объекта без учёта lang alias.
     */
    static public ShortName shortNameFromQName(QName metadataQName)
    {
        // The namespace and name are joined through ShortNameUtil, and the full name becomes a
        // single unqualified ShortName.
        return ShortName.unqualified(ShortNameUtil.fromParts(metadataQName.getNamespace(), metadataQName.getName()).getFullName());
    }

    static public NameExpression nameExpressionFromPath(String fieldPath)
    {
        try
        {
            // The path is split into name parts, and the second component of each part becomes one
            // unqualified ShortName segment, in order.
            return new NameExpression(StreamSupport.stream(NamesKt.splitNameString(fieldPath))
                    .map(name -> ShortName.unqualified(name.getSecond()))
                    .collect(Collectors.toList()));
        }
        catch (TreeSqlNameFormatException e)
        {
            // Name-format errors are rethrown as WrongFieldPathFormatException, keeping the
            // original as the cause.
            throw new WrongFieldPathFormatException(e.getMessage(), e);
        }
    }

    public IFromListItem joinAllItems(Iterable<JoinSpec> joinTables, IFromListItem mainTableItem, List<IFromListItem> fromItems)
    {
        // Left fold over the specs: each step joins the result so far with the next table, e.g.
        // [A, B] gives Join(Join(main, A), B).
        IFromListItem result = mainTableItem;
        for (JoinSpec join : joinTables)
        {
            // Resolved against the complete fromItems list; an all-disabled condition group gives
            // a null ON condition.
            final IExpression condition = groupExpression(join.getCondition(), fromItems);
            final NamedFromListItem nextItem = namedFromItem(join.getTableName(), join.getAlias());
            result = new JoinFromListItem(result, nextItem, JoinType.LEFT, condition);
        }
        return result;
    }

    public List<JoinSpec> joinSpecsFromFilters(List<ValueItem> additionalFilters)
    {
        // Null or empty input gives an empty list, so selectJoined then builds a query over the
        // main table alone.
        return additionalFilters == null || additionalFilters.isEmpty() ?
                Collections.emptyList() :
                StreamSupport.stream(additionalFilters).map((ValueItem joinedTableFilters) -> {
                    String tableName = joinedTableFilters.getTableName();
                    // Each filter needs a table name; the name must also resolve to exactly one
                    // view.
                    if (G5Strings.isNullOrEmpty(tableName))
                        throw new TreeSqlUtilException(IMessageList.INSTANCE.joined_table_name_not_specified());

                    INamedView table = findViewByName(tableName);
                    if (table == null)
                        throw new TreeSqlUtilException(IMessageList.INSTANCE.unknown_table_name__0(tableName));

                    String alias = joinedTableFilters.getAlias();
                    // A missing alias is generated from the table name through
                    // TableAliases.generate.
                    if (G5Strings.isNullOrEmpty(alias))
                        alias = TableAliases.generate(tableName);

                    SearchCriteria condition = joinedTableFilters.getCondition();
                    // Structure is checked before emptiness, so a malformed but disabled item is
                    // still rejected.
                    validateGroup(condition);
                    // A join with no enabled condition anywhere in its group is rejected instead
                    // of becoming a join with no ON condition.
                    if (hasNoConditions(condition))
                        throw new TreeSqlUtilException(IMessageList.INSTANCE.joined_table_empty_condition(tableName));

                    // The spec stores the name of the resolved view rather than the text supplied
                    // by the filter.
                    return new JoinSpec(table.getName(), unqualifiedShortName(alias), joinedTableFilters.getCondition());
                }).collect(Collectors.toList());
    }

    public INamedView findViewByName(String tableName)
    {
        // The provider is asked with a null first argument; exactly one match is required.
        List<INamedView> foundTables = viewProvider.findView(null, LongName.fromString(tableName));
        if(foundTables.size() > 1)
            throw new TreeSqlUtilException(IMessageList.INSTANCE.ambiguous_table_name__0(tableName));
        if(foundTables.size() == 0)
            throw new TreeSqlUtilException(IMessageList.INSTANCE.unknown_table_name__0(tableName));

        return foundTables.get(0);
    }

    public void validateGroup(SearchCriteria group)
    {
        // Recurses through nested groups and checks every item whether enabled or not; items of
        // other types are ignored.
        StreamSupport.stream(group.getItems().asCollection()).forEach(item -> {
            if(item instanceof SearchCriteria)
                validateGroup((SearchCriteria) item);
            else if(item instanceof ExpressionItem)
            {
                ExpressionItem expression = (ExpressionItem) item;
                if(G5Strings.isNullOrEmpty(expression.getExpression()))
                    throw new TreeSqlUtilException(IMessageList.INSTANCE.filter_item_expression_not_specified());
            }
            else if(item instanceof ComparisonItem)
            {
                ComparisonItem comparison = (ComparisonItem) item;
                // Checks run in this order, so an item missing both field and value reports only
                // the missing field.
                if(G5Strings.isNullOrEmpty(comparison.getField()))
                    throw new TreeSqlUtilException(IMessageList.INSTANCE.filter_item_field_not_specified());
                if(comparison.getValue() == null)
                    throw new FilterItemException(comparison.getField(), IMessageList.INSTANCE.filter_item_value_not_specified());
                if(comparison.getKind() == null)
                    throw new FilterItemException(comparison.getField(), IMessageList.INSTANCE.filter_item_comparison_type_not_specified());
                if((comparison.getKind() == ComparisonKind.CONTAINS || comparison.getKind() == ComparisonKind.NOT_CONTAINS)
                        && !(comparison.getValue() instanceof String))
                    throw new WrongValueTypeOfContainsConditionException(comparison.getField(), langAlias);
                // IN and NOT IN require an IG5ReadableCollection here, though inListExpression
                // itself accepts any Iterable or a single value.
                if((comparison.getKind() == ComparisonKind.IN_LIST || comparison.getKind() == ComparisonKind.NOT_IN_LIST)
                        && !(comparison.getValue() instanceof IG5ReadableCollection))
                    throw new WrongTypeOfInListConditionException(comparison.getField(), langAlias);
            }
        });
    }

    static public boolean hasNoConditions(SearchCriteria group)
    {
        // A null or disabled group counts as having no conditions, even if it contains enabled
        // items.
        if(group == null || !group.isEnabled())
            return true;

        // Returns false at the first enabled comparison or expression item found in an enabled
        // subgroup; e.g. a group holding only a disabled comparison and an empty subgroup yields
        // true.
        for (Object item : group.getItems().asCollection())
        {
            if(item instanceof SearchCriteria)
            {
                if(!hasNoConditions((SearchCriteria) item))
                    return false;
            }
            else if(item instanceof ExpressionItem)
            {
                if(((ExpressionItem) item).isEnabled())
                    return false;
            }
            else if(item instanceof ComparisonItem)
            {
                if(((ComparisonItem) item).isEnabled())
                    return false;
            }
        }
        return true;
    }

}
