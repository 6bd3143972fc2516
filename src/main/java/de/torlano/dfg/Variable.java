/*
 * Variable reference whose text is exactly the name it holds.
 */
package de.torlano.dfg;

public class Variable extends Expression {
    private final String name;

    public Variable(String name) {
        this.name = name;
    }

    public String toString() { return name; }
}
