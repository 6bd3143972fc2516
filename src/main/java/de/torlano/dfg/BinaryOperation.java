package de.torlano.dfg;

/**
 * An operator with two operands, kept in the order given: for Subtraction, Division and
 * Exponentiation the order is the meaning.
 */
public abstract class BinaryOperation extends Expression {
    private final Expression left;
    private final Expression right;
    private final String sign;

    protected BinaryOperation(Expression left, Expression right, String sign) {
        this.left = left;
        this.right = right;
        this.sign = sign;
    }

    /**
     * Every operation is parenthesised, so nesting needs no precedence rules, e.g. "((a - 2.0) /
     * b)".
     */
    public String toString() { return "(" + left + " " + sign + " " + right + ")"; }
}
