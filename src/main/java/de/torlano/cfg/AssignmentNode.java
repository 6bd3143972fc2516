/*
 * Pairs an assignment's target variable with its value expression and keeps a reference to a
 * graph. Its text reads like x = (a + 2.0).
 */
package de.torlano.cfg;

import de.torlano.dfg.Expression;
import de.torlano.dfg.Variable;

public class AssignmentNode {
    private final ControlFlowGraph graph;
    private final Variable variable;
    private final Expression value;

    public AssignmentNode(ControlFlowGraph graph, Variable variable, Expression value) {
        this.graph = graph;
        this.variable = variable;
        this.value = value;
    }

    public String toString() { return variable + " = " + value; }
}
