package obg.common.core.expressions;

/**
 * Creates {@link Expression}s.
 */
public interface ExpressionFactory {

    /**
     * @return a new expression with no values
     */
    Expression create();
}
