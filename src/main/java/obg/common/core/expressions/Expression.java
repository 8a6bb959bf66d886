package obg.common.core.expressions;

import java.util.Map;

/**
 * A set of named values that are put into the placeholders ("{{name}}") of expressions.
 */
public interface Expression {

    /**
     * @return the expression with its placeholders replaced by the named values
     */
    String evaluate(String expression);

    Expression with(String key, Object value);

    Expression with(String key, String value);

    Expression with(Map<String, ? extends Object> entries);
}
