/*
 * Applies one math function to a single operand. Its text is the constant's lower-cased name with
 * the operand in parentheses, e.g. sqrt(y).
 */
package de.torlano.dfg;

public class MathFunctionCall extends Expression {
    private final Expression operand;
    private final MathFunction function;

    public MathFunctionCall(Expression operand, MathFunction function) {
        this.operand = operand;
        this.function = function;
    }

    public String toString() { return function.toString().toLowerCase() + "(" + operand + ")"; }
}
