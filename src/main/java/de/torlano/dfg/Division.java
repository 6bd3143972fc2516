/*
 * Division node whose text reads (left / right), as in (a / b).
 */
package de.torlano.dfg;

public class Division extends BinaryOperation {
    public Division(Expression left, Expression right) {
        super(left, right, "/");
    }
}
