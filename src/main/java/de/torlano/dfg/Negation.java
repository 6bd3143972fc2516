/*
 * Unary minus node that puts '-' straight before its operand's text, e.g. -x.
 */
package de.torlano.dfg;

public class Negation extends Expression {
    private final Expression operand;

    public Negation(Expression operand) {
        this.operand = operand;
    }

    public String toString() { return "-" + operand; }
}
