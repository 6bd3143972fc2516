/*
 * Power node written with a caret, as in (c ^ 0.5).
 */
package de.torlano.dfg;

public class Exponentiation extends BinaryOperation {
    public Exponentiation(Expression left, Expression right) {
        super(left, right, "^");
    }
}
