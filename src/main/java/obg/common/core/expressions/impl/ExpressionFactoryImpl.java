package obg.common.core.expressions.impl;

import obg.common.core.expressions.Expression;
import obg.common.core.expressions.ExpressionFactory;

/**
 * Creates Mustache based expressions; each has its own values.
 */
public class ExpressionFactoryImpl implements ExpressionFactory {

    @Override
    public Expression create() {
        return new ExpressionImpl();
    }
}
