package de.torlano.cfg;

/**
 * The graph that an AssignmentNode belongs to. The walker does not know it and passes null.
 */
public class ControlFlowGraph {
}
