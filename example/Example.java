/*
 * Builds filter settings for orders against two in-memory views, turns them into a TreeSQL query,
 * and prints the result. The root group supplies the WHERE clause and a joined Customers item
 * supplies a LEFT JOIN and an EXISTS form. It then prints the message of a rejected filter and
 * round-trips a NamedValue through the JSON serializers. Last, it prints the palette and style
 * colours.
 */
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.datalayer.views.InMemoryView;
import com.e1c.g5.datalayer.views.InMemoryViewProvider;
import com.e1c.g5.treesql.ExpressionValidator;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonItem;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKind;
import com.e1c.g5rt.appengine.core.ui.shared.common.ExpressionItem;
import com.e1c.g5rt.appengine.core.ui.shared.common.IntRange;
import com.e1c.g5rt.appengine.core.ui.shared.common.SearchCriteria;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueItem;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.ColorPalette;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.FilterSettings;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.NamedValue;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.StyleColors;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.TreeSqlUtil;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.internal.serialization.SerializationSupportModuleFactory;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part: views, validator, filters, query, one message, JSON and colours.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Orders is the main table and Customers the joined one. Code has two types, Number and
        // String, and Customer is the field matched against Customers.Ref.
        InMemoryViewProvider views = new InMemoryViewProvider(
            new InMemoryView(LongName.fromString("Sales.Orders"))
                .field("Number", G5Types.STRING).field("Amount", G5Types.NUMBER)
                .field("Code", G5Types.NUMBER, G5Types.STRING).field("Customer", G5Types.NUMBER),
            new InMemoryView(LongName.fromString("Catalogs.Customers"))
                .field("Ref", G5Types.NUMBER).field("Name", G5Types.STRING));
        TreeSqlUtil util = new TreeSqlUtil(views, new ExpressionValidator(views), LangAlias.RU);

        FilterSettings settings = new FilterSettings();
        // IN_LIST needs a collection. TreeSqlUtilTest shows validateGroup refusing a single value
        // for it, so the two strings go into a typed array.
        G5Array<Object> numbers = G5Array.initOf(G5Types.STRING.asTypeSet());
        numbers.add("A-1");
        numbers.add("A-2");
        // Every field path starts with an alias, and o must match the alias given to selectJoined
        // and the FROM items below.
        settings.getGroup().getItems().add(new ComparisonItem("o.Number", ComparisonKind.IN_LIST, numbers, true));
        settings.getGroup().getItems().add(new ComparisonItem("o.Code", ComparisonKind.GREATER_OR_EQUAL, 100, true));
        settings.getGroup().getItems().add(new ComparisonItem("o.Amount", ComparisonKind.NOT_EQUAL, 0, true));
        settings.getGroup().getItems().add(new ExpressionItem("o.Amount < 1000 OR o.Code = 'VIP'", true));
        // A fresh FilterSettings is used only for its root group. That group's item array accepts
        // comparisons and expressions, while FilterSettingsTest shows it refusing a ValueItem.
        SearchCriteria customer = new FilterSettings().getGroup();
        customer.getItems().add(new ExpressionItem("c.Ref = o.Customer", true));
        customer.getItems().add(new ComparisonItem("c.Name", ComparisonKind.CONTAINS, "Ltd", true));
        // The settings' own items hold only joined tables. Customers is matched by its ending, so
        // it names Catalogs.Customers, and c becomes its alias.
        settings.getItems().add(new ValueItem("Customers", "c", customer));

        // One spec is expected per ValueItem, as the two-item case in TreeSqlUtilTest shows. The
        // get(0) calls below need at least one.
        List<TreeSqlUtil.JoinSpec> joins = util.joinSpecsFromFilters(new ArrayList<>(settings.getItems().asCollection()));
        ShortName alias = TreeSqlUtil.unqualifiedShortName("o");
        SelectStatement select = util.selectJoined(LongName.fromString("Sales.Orders"), alias, joins);
        List<IFromListItem> froms = Arrays.asList(TreeSqlUtil.namedFromItem(LongName.fromString("Sales.Orders"), alias),
            TreeSqlUtil.namedFromItem(joins.get(0).getTableName(), joins.get(0).getAlias()));
        // Disabled items are skipped, and a group with nothing left yields null. The WHERE clause
        // set below would then be null.
        IExpression where = util.groupExpression(settings.getGroup(), froms);
        select.getUnionParts().get(0).setWhere(where);
        System.out.println("Query:  " + select);
        System.out.println("Exists: " + util.existsExpression(joins.get(0), froms));

        FilterSettings mistake = new FilterSettings();
        // The empty field path is the deliberate error. validateGroup reports setup faults as
        // IllegalArgumentException with a readable message.
        mistake.getGroup().getItems().add(new ComparisonItem("", ComparisonKind.EQUAL, 1, true));
        try
        {
            util.validateGroup(mistake.getGroup());
        }
        catch (IllegalArgumentException e)
        {
            System.out.println("Mistake: " + e.getMessage());
        }

        G5Module.Builder builder = G5Module.builder();
        // All serializers must be registered on the builder before build is called.
        SerializationSupportModuleFactory.create().get().registerSerializers(builder);
        G5Module module = builder.build();
        String json = module.serialize(new NamedValue("Orders", "Заказы", Arrays.asList(new IntRange(0, 3), new IntRange(4, 2))));
        NamedValue back = (NamedValue) module.deserialize(json);
        System.out.println("JSON: " + json);
        StringBuilder ranges = new StringBuilder();
        // Each range prints as [start, length], so the two ranges read back give " [0, 3] [4, 2]".
        for (IntRange range : back.getItems())
            ranges.append(" [").append(range.getStart()).append(", ").append(range.getLength()).append(']');
        System.out.println("Read back: " + back.getValue() + " '" + back.getName() + "'" + ranges);

        ColorPalette palette = ColorPalette.INSTANCE;
        // Each colour prints by its toString: a PaletteColor or StyleColor shows its kind's name,
        // and a plain Color shows Default.
        System.out.println("Palette: " + Arrays.asList(palette.getRed(), palette.getGreen(), palette.getBlue(), palette.getOrange(),
            palette.getYellow(), palette.getLightBlue(), palette.getViolet(), palette.getPurple(), palette.getPink(), palette.getDefaultColor()));
        StyleColors style = palette.getStyleColors();
        System.out.println("Style: " + Arrays.asList(style.getBackgroundPrimary(), style.getBackgroundSecondary(), style.getAccentPrimary(),
            style.getAccentSecondary(), style.getText()));
    }
}
