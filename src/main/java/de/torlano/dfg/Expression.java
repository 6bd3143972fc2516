package de.torlano.dfg;

/**
 * A node of a data-flow expression tree. toString() gives its text, e.g. {@code (a + 2.0)}.
 */
public abstract class Expression {
}
