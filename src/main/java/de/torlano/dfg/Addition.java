/*
 * Addition node whose text reads (left + right), as in (a + 2.0).
 */
package de.torlano.dfg;

public class Addition extends BinaryOperation {
    public Addition(Expression left, Expression right) {
        super(left, right, "+");
    }
}
