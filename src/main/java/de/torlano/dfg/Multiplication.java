/*
 * Product node written with a star, as in (b * c).
 */
package de.torlano.dfg;

public class Multiplication extends BinaryOperation {
    public Multiplication(Expression left, Expression right) {
        super(left, right, "*");
    }
}
