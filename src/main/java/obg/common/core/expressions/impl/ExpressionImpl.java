package obg.common.core.expressions.impl;

import com.samskivert.mustache.Mustache;

import java.util.HashMap;
import java.util.Map;

import obg.common.core.expressions.Expression;

// constructs an memory-based implementation of an expression evaluation context
// where the expressions can be "dropped" into strings and placeholders replaced with named values
// specified by "with" statements in advance of evaluating the compiled expression
class ExpressionImpl implements Expression {

    private Map<String, Object> statements;
    private Mustache.Compiler compiler;

    public ExpressionImpl() {
        this(new HashMap<String, Object>());
    }

    public ExpressionImpl(Map<String, Object> statements) {
        this.statements = statements;
        this.compiler = Mustache.compiler();
    }

    /**
     * Placeholders with no matching entry render as an empty string instead of failing.
     */
    @Override public String evaluate(String expression) {
        return compiler.defaultValue("")
                .compile(expression)
                .execute(statements);
    }

    /**
     * Later calls with the same key overwrite earlier values, and the map is shared with the
     * caller when passed to the constructor.
     */
    @Override public Expression with(String key, Object value) {
        statements.put(key, value);
        return this;
    }

    @Override public Expression with(String key, String value) {
        statements.put(key, value);
        return this;
    }

    /**
     * Entries with keys already present replace the existing values.
     */
    @Override public Expression with(Map<String, ? extends Object> entries) {
        statements.putAll(entries);
        return this;
    }
}
