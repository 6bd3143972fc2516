package de.torlano.dfg;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A call of a function that is no MathFunction, with any number of arguments.
 */
public class MacroCall extends Expression {
    private final String name;
    private final List<Expression> arguments;

    public MacroCall(String name, List<Expression> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public String toString() {
        // Arguments are joined with ", ", so an empty list prints "f()", and a null argument
        // prints "null".
        return name + "(" + arguments.stream().map(String::valueOf).collect(Collectors.joining(", ")) + ")";
    }
}
