package de.torlano.gpc;

import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.CommonTreeNodeStream;
import org.antlr.runtime.tree.TreeWizard;

/**
 * Walks one assignment tree given on the command line in TreeWizard notation, e.g.
 * {@code (EQUALS (VARIABLE IDENTIFIER[x]) DECIMAL_LITERAL[2])}, and prints what the walk built.
 */
public class Example {
    public static void main(String[] args) throws RecognitionException {
        // Arguments are joined with spaces, so the tree may span several unquoted arguments; token
        // names must be in GPCTransformer.tokenNames.
        Object tree = new TreeWizard(new CommonTreeAdaptor(), GPCTransformer.tokenNames).create(String.join(" ", args));
        System.out.println(new GPCTransformer(new CommonTreeNodeStream(tree)).assignment());
    }
}
