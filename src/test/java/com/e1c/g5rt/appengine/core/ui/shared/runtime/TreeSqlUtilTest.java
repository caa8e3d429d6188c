/*
 * Pins down, through exact rendered strings and error messages, how TreeSqlUtil turns filter
 * settings into TreeSQL. The fixtures are two in-memory views, a util using Russian, and FROM
 * items for the aliases o and c. The helpers build groups on arrays taken from FilterSettings, so
 * those arrays accept comparisons, expressions and nested groups. Most expectations compare
 * rendered AST text, so any change in spacing, parentheses or keyword order shows up here.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import static com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKind.*;
import static com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKind.*;
import static com.e1c.g5rt.appengine.core.ui.shared.runtime.TreeSqlUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5.datalayer.misc.*;
import com.e1c.g5.datalayer.views.*;
import com.e1c.g5.treesql.ExpressionValidator;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5rt.appengine.core.ui.shared.common.*;
import com.e1c.g5rt.appengine.ui.core.runtime.exceptions.WrongFieldPathFormatException;
import com.e1c.g5rt.types.*;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class TreeSqlUtilTest {
    static final LongName ORDERS = LongName.fromString("Sales.Orders"), CUSTOMERS = LongName.fromString("Catalogs.Customers");
    static final ShortName O = ShortName.unqualified("o"), C = ShortName.unqualified("c");

    /**
     * Orders declares Any with both Number and String; that field exercises the type-guarded
     * comparison. Customers has only Ref.
     */
    IViewProvider views = new InMemoryViewProvider(new InMemoryView(CUSTOMERS).field("Ref", G5Types.NUMBER),
            new InMemoryView(ORDERS).field("Sum", G5Types.NUMBER).field("Any", G5Types.NUMBER, G5Types.STRING).field("Name", G5Types.STRING));
    TreeSqlUtil util = util(views, LangAlias.RU);
    /**
     * Both aliases are listed so that paths starting with o or c resolve in every conversion.
     */
    List<IFromListItem> froms = Arrays.asList(namedFromItem(ORDERS, O), namedFromItem(CUSTOMERS, C));

    private static TreeSqlUtil util(IViewProvider views, LangAlias lang) {
        return new TreeSqlUtil(views, new ExpressionValidator(views), lang);
    }

    /**
     * Takes the array from a fresh root group so nested groups and comparisons can be added, then
     * wraps it with the given operator and enabled flag.
     */
    private static SearchCriteria group(FilterItemGroupKind kind, boolean use, G5Structure... items) {
        IG5Array<G5Structure> array = new FilterSettings().getGroup().getItems();
        Arrays.stream(items).forEach(array::add);
        return SearchCriteria.builder().groupType(kind).use(use).items(array).build();
    }

    private static SearchCriteria and(G5Structure... items) {
        return group(AND, true, items);
    }

    private static ComparisonItem item(String field, ComparisonKind kind, Object value) {
        return new ComparisonItem(field, kind, value, true);
    }

    private static ExpressionItem expr(String text) {
        return new ExpressionItem(text, true);
    }

    private static String fails(Executable executable) {
        return assertThrows(IllegalArgumentException.class, executable).getMessage();
    }

    private String text(ComparisonKind kind, String field, Object value) {
        return util.comparisonExpression(item(field, kind, value), froms).toString();
    }

    private String group(FilterItemGroupKind kind, G5Structure... items) {
        return String.valueOf(util.groupExpression(group(kind, true, items), froms));
    }

    /**
     * Passes a null alias and returns the message of the IllegalArgumentException that
     * joinSpecsFromFilters is expected to throw.
     */
    private static String join(TreeSqlUtil util, String table, SearchCriteria condition) {
        return fails(() -> util.joinSpecsFromFilters(Arrays.asList(new ValueItem(table, null, condition))));
    }

    @Test
    void buildsQueries() {
        assertEquals("SELECT * FROM Sales.Orders AS o", selectFromTable(ORDERS, O).toString());
        assertEquals("SELECT", emptySelect().toString());
        // "Customers" resolves to Catalogs.Customers and keeps alias c. The second item's null
        // alias becomes Catalogs_Customers. Joins keep item order and render as LEFT JOIN with the
        // condition in parentheses.
        List<JoinSpec> joins = util.joinSpecsFromFilters(Arrays.asList(
                new ValueItem("Customers", "c", and(expr("c.Ref = o.Sum"))),
                new ValueItem("Catalogs.Customers", null, and(expr("Catalogs_Customers.Ref = c.Ref")))));
        String from = " * FROM Sales.Orders AS o LEFT JOIN Catalogs.Customers AS c ON (c.Ref = o.Sum)"
                + " LEFT JOIN Catalogs.Customers AS Catalogs_Customers ON (Catalogs_Customers.Ref = c.Ref)";
        assertEquals("SELECT" + from, util.selectJoined(ORDERS, O, joins).toString());
        assertEquals("SELECT DISTINCT" + from, util.selectJoinedDistinct(ORDERS, O, joins, true).toString());
    }

    @Test
    void buildsComparisons() {
        // Equality and inequality render as IS NOT DISTINCT FROM and IS DISTINCT FROM, so a NULL
        // on either side compares as a value rather than giving unknown.
        assertEquals("o.Sum IS NOT DISTINCT FROM 5", text(EQUAL, "o.Sum", 5));
        assertEquals("o.Sum IS DISTINCT FROM 5", text(NOT_EQUAL, "o.Sum", 5));
        IG5Array<Object> list = G5Array.initOf(G5Types.NUMBER.asTypeSet());
        list.add(1);
        list.add(2);
        assertEquals("o.Sum IN (1, 2)", text(IN_LIST, "o.Sum", list));
        // Here a bare value 3 is accepted and rendered as a one-element list, even though
        // validateGroup refuses a non-collection for these kinds.
        assertEquals("o.Sum NOT IN (3)", text(NOT_IN_LIST, "o.Sum", 3));
        // The pattern is passed as written, so '%' stays in the string literal.
        assertEquals("Contains(o.Name, 'a%')", text(CONTAINS, "o.Name", "a%"));
        assertEquals("NOT (Contains(o.Name, 'a'))", text(NOT_CONTAINS, "o.Name", "a"));
        for (ComparisonKind kind : Arrays.asList(CONTAINS, NOT_CONTAINS))
            assertThrows(WrongValueTypeOfContainsConditionException.class, () -> text(kind, "o.Name", 1));
        assertEquals("o.Sum < 5", text(LESS, "o.Sum", 5));
        // Any has two types, so comparing it with the string 'k' is guarded by a check that the
        // value is of type String, and both parts are joined by AND.
        assertEquals("(o.Any.GetType(TRUE) = TYPE(String) AND o.Any >= 'k')", text(GREATER_OR_EQUAL, "o.Any", "k"));
    }

    @Test
    void combinesGroups() {
        G5Structure a = item("o.Sum", LESS, 1), b = expr("o.Sum > 2");
        assertEquals("(o.Sum < 1 AND o.Sum > 2)", group(AND, a, b));
        assertEquals("(o.Sum < 1 OR o.Sum > 2)", group(OR, a, b));
        assertEquals("NOT (o.Sum < 1 AND o.Sum > 2)", group(NOT_AND, a, b));
        assertEquals("NOT (o.Sum < 1 OR (o.Sum > 2))", group(NOT_OR, a, and(b)));
        // Every part of this group contributes nothing: a disabled comparison, a disabled
        // expression, an enabled but empty group, and a disabled group. Such parts are dropped
        // when the enclosing group is built.
        SearchCriteria off = group(OR, true, new ComparisonItem("o.Sum", EQUAL, 1, false), new ExpressionItem("o.Sum > 2", false), and(), group(AND, false, a));
        // Only b remains and it is still parenthesised, e.g. (o.Sum > 2).
        assertEquals("(o.Sum > 2)", group(AND, off, b));
        // With nothing left the group expression is null and NOT is not applied; String.valueOf
        // turns null into "null".
        assertEquals("null", group(NOT_OR, off));
    }

    @Test
    void convertsExpressionItems() {
        assertEquals("(o.Sum > 2 OR c.Ref = 1)", util.expressionItemExpression(expr("o.Sum > 2 OR c.Ref = 1"), froms).toString());
        // Position 3 is the 1-based offset of No in "o.No = 1": o is at 1, the dot at 2, N at 3.
        String unknown = "Unknown field 'No' of 'o' at position 3";
        assertEquals(unknown, assertThrows(FilterItemException.class, () -> util.expressionItemExpression(expr("o.No = 1"), froms)).getMessage());
        // stringExpression raises the same message as a plain RuntimeException, while the
        // expression-item form wraps it in FilterItemException.
        RuntimeException plain = assertThrows(RuntimeException.class, () -> util.stringExpression("o.No = 1", froms));
        assertFalse(plain instanceof FilterItemException);
        assertEquals(unknown, plain.getMessage());
    }

    @Test
    void rejectsJoinedTables() {
        assertEquals("Не указано имя присоединенной таблицы", join(util, "", and()));
        assertEquals("Неизвестное имя таблицы 'Sales.Customers'", join(util, "Sales.Customers", and()));
        IViewProvider two = new InMemoryViewProvider(new InMemoryView(ORDERS), new InMemoryView(LongName.fromString("Purchases.Orders")));
        // Two views end with Orders, so the short name is ambiguous.
        assertEquals("Неоднозначное имя таблицы 'Orders'", join(util(two, LangAlias.RU), "Orders", and()));
        // The comparison is disabled and the nested group is disabled, so Customers is left with
        // no effective condition.
        SearchCriteria none = and(new ComparisonItem("c.Ref", EQUAL, 1, false), group(OR, false, item("c.Ref", EQUAL, 1)));
        assertEquals("Не указано условие присоединенной таблицы 'Customers'", join(util, "Customers", none));
    }

    @Test
    void validatesGroups() {
        // This util uses English, yet the expected messages are in Russian and quote comparison
        // kinds by their English names.
        TreeSqlUtil en = util(views, LangAlias.EN);
        Function<G5Structure, String> check = item -> fails(() -> en.validateGroup(and(item)));
        String prefix = "Некорректная настройка отбора для поля 'x': ";
        // With no field there is nothing to name, so this message has no prefix.
        assertEquals("Не указано поле элемента отбора", check.apply(item(null, EQUAL, 1)));
        assertEquals(prefix + "Не указано значение элемента отбора", check.apply(item("x", EQUAL, null)));
        // Both the item and its group are disabled, yet the missing kind is still reported, so
        // validation visits disabled items too.
        assertEquals(prefix + "Не указан вид сравнения элемента отбора",
                check.apply(group(OR, false, new ComparisonItem("x", null, 1, false))));
        assertEquals(prefix + "Для вида сравнения 'Contains' тип сравниваемого значения должен быть 'Строка'",
                check.apply(item("x", CONTAINS, 1)));
        assertEquals(prefix + "Виды отбора 'InList', 'NotInList' применимы только к коллекциям",
                check.apply(item("x", IN_LIST, 1)));
        // A disabled group counts as empty even if it holds an enabled item. A group of only empty
        // or disabled parts is empty too, and one enabled path down to an enabled expression makes
        // it non-empty.
        assertTrue(hasNoConditions(group(AND, false, item("x", EQUAL, 1))));
        assertTrue(hasNoConditions(and(new ExpressionItem("x", false), group(OR, true), group(OR, false, item("x", EQUAL, 1)))));
        assertFalse(hasNoConditions(and(group(OR, true, and(expr("x"))))));
    }

    @Test
    void buildsExists() {
        JoinSpec join = new JoinSpec(CUSTOMERS, C, and(expr("c.Ref = o.Sum")));
        // The join becomes a correlated subquery that selects 1 from the joined table, with the
        // join condition as its WHERE clause.
        assertEquals("EXISTS(SELECT 1 FROM Catalogs.Customers AS c WHERE (c.Ref = o.Sum))", util.existsExpression(join, froms).toString());
    }

    @Test
    void buildsNamesAndConstants() {
        assertEquals("o.Ref.Name", nameExpressionFromPath("o.Ref.Name").toString());
        WrongFieldPathFormatException bad = assertThrows(WrongFieldPathFormatException.class, () -> nameExpressionFromPath("o..x"));
        // In "o..x" the empty segment begins at offset 2, reported 1-based as position 3.
        assertEquals("Wrong name 'o..x': empty segment at position 3", bad.getMessage());
        // Each of %, _ and the escape character itself gets a backslash before it, so 50%_x\
        // becomes 50\%\_x\\ inside quotes.
        assertEquals("'50\\%\\_x\\\\'", escapedConstantExpression("50%_x\\", '\\').toString());
        // A qualified name renders as namespace, two colons, then the local name.
        assertEquals("ns::Orders", shortNameFromQName(new QName("ns", "Orders")).toString());
    }
}
