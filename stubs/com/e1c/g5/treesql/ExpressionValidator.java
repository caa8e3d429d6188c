/* Stand-in for the platform library of this package, which no registry serves. */
package com.e1c.g5.treesql;

import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.expressions.CompareExpression;
import com.e1c.g5.treesql.ast.expressions.CompareOperator;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression;
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator;
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;
import com.e1c.g5.treesql.ast.expressions.value.NameExpression;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.ast.statements.JoinFromListItem;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.domain.TypeDomain;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parses a condition on FROM items: OR, AND, NOT (in any case), = &lt;&gt; &lt; &lt;= &gt; &gt;=,
 * parentheses, numbers, 'strings' ('' for a quote), TRUE, FALSE, NULL and dotted names: Alias.Field
 * (the alias, or else the table's last name segment) or a Field that exactly one table has. Names
 * match exactly; operands of AND, OR and NOT must be Boolean.
 */
public class ExpressionValidator
{
    private final IViewProvider viewProvider;

    public ExpressionValidator(IViewProvider viewProvider)
    {
        this.viewProvider = viewProvider;
    }

    public ValidationResult validate(String text, List<IFromListItem> froms)
    {
        try
        {
            Parser parser = new Parser(text);
            froms.forEach(parser::addTables);
            ValidationResult.Success result = parser.logical(true);
            if (parser.kind != 'E')
                throw parser.unexpected();
            return result;
        }
        catch (Failure e)
        {
            return new ValidationResult.Error(e.getMessage());
        }
    }

    public abstract static class ValidationResult
    {
        public static final class Success
            extends ValidationResult
        {
            private final IExpression expression;
            private final TypeDomain typeDomain;

            public Success(IExpression expression, TypeDomain typeDomain)
            {
                this.expression = expression;
                this.typeDomain = typeDomain;
            }

            public IExpression getExpression()
            {
                return expression;
            }

            public TypeDomain getTypeDomain()
            {
                return typeDomain;
            }
        }

        public static final class Error
            extends ValidationResult
        {
            private final String message;

            public Error(String message)
            {
                this.message = message;
            }

            public String getMessage()
            {
                return message;
            }
        }
    }

    private static final class Failure
        extends RuntimeException
    {
        private static final long serialVersionUID = 1L;

        Failure(String message)
        {
            super(message, null, false, false);
        }
    }

    /**
     * Recursive descent over tokens of kind 'N' number, 'S' string, 'I' word, 'P' sign, 'E' end.
     */
    private final class Parser
    {
        private final String text;
        private final Map<String, List<INamedView>> tables = new HashMap<>();
        private int pos;
        private int start;
        private char kind;
        private String token;

        Parser(String text)
        {
            this.text = text;
            next();
        }

        void addTables(IFromListItem from)
        {
            if (from instanceof JoinFromListItem)
            {
                addTables(((JoinFromListItem) from).getLeft());
                addTables(((JoinFromListItem) from).getRight());
                return;
            }
            NamedFromListItem named = (NamedFromListItem) from;
            List<INamedView> views = viewProvider.findView(null, named.getName());
            if (views.size() != 1)
                throw new Failure((views.isEmpty() ? "Unknown" : "Ambiguous") + " table '" + named.getName() + "'");
            ShortName key = named.getAlias() != null ? named.getAlias() : named.getName().getLastSegment();
            tables.computeIfAbsent(key.toString(), k -> new ArrayList<>()).add(views.get(0));
        }

        void next()
        {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
                pos++;
            start = pos;
            char c = pos < text.length() ? text.charAt(pos++) : 0;
            kind = start == text.length() ? 'E' : Character.isDigit(c) || c == '-' ? 'N' : Character.isLetter(c) || c == '_' ? 'I'
                    : c == '\'' ? 'S' : "().=<>".indexOf(c) >= 0 ? 'P' : 0;
            StringBuilder value = new StringBuilder();
            while (kind == 'S')
            {
                int quote = text.indexOf('\'', pos);
                if (quote < 0)
                    throw fail("Unterminated string", start);
                value.append(text, pos, quote);
                pos = quote + 1;
                if (pos == text.length() || text.charAt(pos) != '\'')
                    break;
                value.append(text.charAt(pos++));
            }
            while (pos < text.length() && (kind == 'N' ? Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'
                    : kind == 'I' && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')))
                pos++;
            if (kind == 'P' && pos < text.length() && (c == '<' && "=>".indexOf(text.charAt(pos)) >= 0 || c == '>' && text.charAt(pos) == '='))
                pos++;
            token = kind == 'S' ? value.toString() : text.substring(start, pos);
            if (kind == 0 || kind == 'N' && !token.matches("-?\\d+(\\.\\d+)?"))
                throw fail("Unexpected '" + token + "'", start);
        }

        boolean is(String word)
        {
            return (kind == 'I' || kind == 'P') && token.equalsIgnoreCase(word);
        }

        Failure fail(String what, int at)
        {
            return new Failure(what + " at position " + (at + 1));
        }

        Failure unexpected()
        {
            return fail(kind == 'E' ? "Unexpected end" : "Unexpected '" + text.substring(start, pos) + "'", start);
        }

        /**
         * ORs of ANDs when or is true, else ANDs of NOTs.
         */
        ValidationResult.Success logical(boolean or)
        {
            int at = start;
            ValidationResult.Success operand = or ? logical(false) : not();
            if (!is(or ? "OR" : "AND"))
                return operand;
            List<IExpression> operands = new ArrayList<>(Collections.singletonList(bool(operand, at)));
            while (is(or ? "OR" : "AND"))
            {
                next();
                at = start;
                operands.add(bool(or ? logical(false) : not(), at));
            }
            return result(LogicalMultiExpression.Description.create(or ? LogicalOperator.OR : LogicalOperator.AND, operands), G5Types.BOOLEAN);
        }

        ValidationResult.Success not()
        {
            if (!is("NOT"))
                return comparison();
            next();
            int at = start;
            return result(new LogicalNotExpression(bool(not(), at)), G5Types.BOOLEAN);
        }

        IExpression bool(ValidationResult.Success operand, int at)
        {
            Set<IG5Type> types = operand.getTypeDomain().getTypesWithoutNull();
            if (!types.isEmpty() && !types.contains(G5Types.BOOLEAN))
                throw fail("Boolean operand expected", at);
            return operand.getExpression();
        }

        ValidationResult.Success comparison()
        {
            ValidationResult.Success left = primary();
            for (CompareOperator operator : CompareOperator.values())
            {
                if (kind == 'P' && token.equals(operator.getText()))
                {
                    next();
                    return result(new CompareExpression(operator, left.getExpression(), primary().getExpression(), true), G5Types.BOOLEAN);
                }
            }
            return left;
        }

        ValidationResult.Success primary()
        {
            String word = token;
            if (is("("))
            {
                next();
                ValidationResult.Success inner = logical(true);
                if (!is(")"))
                    throw unexpected();
                next();
                return inner;
            }
            if (kind == 'S' || kind == 'N' || is("TRUE") || is("FALSE") || is("NULL"))
            {
                Object value = kind == 'S' ? word : kind == 'N' ? new BigDecimal(word) : is("NULL") ? null : (Object) is("TRUE");
                next();
                return result(new ConstantExpression(value), value == null ? null : G5Types.getTypeFromObjectOrThrow(value));
            }
            if (kind != 'I' || is("AND") || is("OR") || is("NOT"))
                throw unexpected();
            return name();
        }

        ValidationResult.Success result(IExpression expression, IG5Type type)
        {
            return new ValidationResult.Success(expression, new TypeDomain(type == null ? Collections.<IG5Type>emptySet() : Collections.singleton(type)));
        }

        ValidationResult.Success name()
        {
            List<ShortName> names = new ArrayList<>();
            List<Integer> starts = new ArrayList<>();
            do
            {
                if (!names.isEmpty())
                    next();
                if (kind != 'I')
                    throw unexpected();
                names.add(ShortName.unqualified(token));
                starts.add(start);
                next();
            }
            while (is("."));
            List<INamedView> aliased = names.size() > 1 ? tables.get(names.get(0).toString()) : null;
            List<INamedView> views = aliased != null ? aliased : new ArrayList<>();
            if (aliased == null)
                tables.values().forEach(views::addAll);
            int first = aliased == null ? 0 : 1;
            String field = new NameExpression(names.subList(first, names.size())).toString();
            G5TypeSet found = null;
            for (INamedView view : views)
            {
                G5TypeSet types = view.getFieldTypes(field);
                if (types != null && found != null)
                    throw fail("Ambiguous field '" + field + "'", starts.get(first));
                found = types != null ? types : found;
            }
            if (found == null)
                throw fail("Unknown field '" + field + "'" + (first == 0 ? "" : " of '" + names.get(0) + "'"), starts.get(first));
            return new ValidationResult.Success(new NameExpression(names), new TypeDomain(found.getTypes()));
        }
    }
}
