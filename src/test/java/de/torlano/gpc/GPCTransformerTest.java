/*
 * Checks the tree walker by building ANTLR trees from TreeWizard notation with the walker's token
 * names, then comparing the text of what its rules return. Cases cover assignments, the operand
 * order of operators, function-call dispatch and syntax-error counts from script.
 */
package de.torlano.gpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.CommonTreeNodeStream;
import org.antlr.runtime.tree.TreeWizard;
import org.junit.jupiter.api.Test;

class GPCTransformerTest {
    /**
     * Gives each test a fresh walker over its own node stream, so no state carries over between
     * tests.
     */
    private static GPCTransformer walker(String tree) {
        TreeWizard wizard = new TreeWizard(new CommonTreeAdaptor(), GPCTransformer.tokenNames);
        return new GPCTransformer(new CommonTreeNodeStream(wizard.create(tree)));
    }

    private static String expression(String tree) throws RecognitionException {
        return String.valueOf(walker(tree).expression());
    }

    @Test
    void assignmentGivesAssignmentNode() throws RecognitionException {
        GPCTransformer walker = walker("(EQUALS (VARIABLE IDENTIFIER[x]) (PLUS (VARIABLE IDENTIFIER[a]) DECIMAL_LITERAL[2]))");
        // The decimal literal 2 prints as 2.0 because literals become float constants.
        assertEquals("x = (a + 2.0)", String.valueOf(walker.assignment()));
        assertEquals(0, walker.getNumberOfSyntaxErrors());
    }

    @Test
    void operatorsKeepOperandsInOrder() throws RecognitionException {
        assertEquals("((a - 2.0) / -(b * (c ^ 0.5)))", expression("(SLASH (MINUS (VARIABLE IDENTIFIER[a]) DECIMAL_LITERAL[2])"
                + " (NEGATION (STAR (VARIABLE IDENTIFIER[b]) (WEDGE (VARIABLE IDENTIFIER[c]) FLOATING_POINT_LITERAL[0.5]))))"));
    }

    @Test
    void functionCalls() throws RecognitionException {
        assertEquals("sqrt(y)", expression("(FUNCTION IDENTIFIER[sqrt] (VARIABLE IDENTIFIER[y]))"));
        // abs keeps only its first argument, and the second literal is dropped without an error.
        assertEquals("abs(1.0)", expression("(FUNCTION IDENTIFIER[abs] DECIMAL_LITERAL[1] DECIMAL_LITERAL[2])"));
        // Name matching is case-sensitive, so Sqrt becomes a macro call.
        assertEquals("Sqrt(y)", expression("(FUNCTION IDENTIFIER[Sqrt] (VARIABLE IDENTIFIER[y]))"));
        assertEquals("f()", expression("(FUNCTION IDENTIFIER[f])"));
        // sqrt with two arguments and abs with none must both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> expression("(FUNCTION IDENTIFIER[sqrt] DECIMAL_LITERAL[1] DECIMAL_LITERAL[2])"));
        assertThrows(IllegalArgumentException.class, () -> expression("(FUNCTION IDENTIFIER[abs])"));
    }

    @Test
    void scriptCountsSyntaxErrors() throws RecognitionException {
        // A tree with no token walks as an empty script and gives no errors.
        GPCTransformer empty = new GPCTransformer(new CommonTreeNodeStream(new CommonTree()));
        empty.script();
        assertEquals(0, empty.getNumberOfSyntaxErrors());

        GPCTransformer valid = walker("(EQUALS (VARIABLE IDENTIFIER[x]) DECIMAL_LITERAL[1])");
        valid.script();
        assertEquals(0, valid.getNumberOfSyntaxErrors());

        // A bare PLUS root is not an assignment, so script counts one error and returns null.
        GPCTransformer malformed = walker("(PLUS DECIMAL_LITERAL[1] DECIMAL_LITERAL[2])");
        assertNull(malformed.script());
        assertEquals(1, malformed.getNumberOfSyntaxErrors());
    }
}
