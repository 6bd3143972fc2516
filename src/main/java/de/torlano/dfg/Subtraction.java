/*
 * Difference node whose text reads (left - right), as in (a - 2.0).
 */
package de.torlano.dfg;

public class Subtraction extends BinaryOperation {
    public Subtraction(Expression left, Expression right) {
        super(left, right, "-");
    }
}
