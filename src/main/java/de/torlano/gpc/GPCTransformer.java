/*
 * Walks a tree that has already been parsed from a one-line script and turns it into expression
 * objects, using the ANTLR TreeParser base class to read nodes from a TreeNodeStream. script()
 * picks between an empty input and an assignment; assignment() reads the target with variable()
 * and the right side with expression(), which calls itself for each operand and calls arguments()
 * for function calls. Identifiers and function names pass through processIdentifier and
 * processFunction, which pick the Variable, MathFunctionCall or MacroCall class. Each rule reports
 * and recovers from its own RecognitionException, so a failed rule hands null, or whatever it had
 * built so far, back to the rule that called it.
 */
package de.torlano.gpc;

import de.torlano.cfg.AssignmentNode;
import de.torlano.dfg.Addition;
import de.torlano.dfg.Division;
import de.torlano.dfg.Exponentiation;
import de.torlano.dfg.Expression;
import de.torlano.dfg.FloatConstant;
import de.torlano.dfg.MacroCall;
import de.torlano.dfg.MathFunction;
import de.torlano.dfg.MathFunctionCall;
import de.torlano.dfg.Multiplication;
import de.torlano.dfg.Negation;
import de.torlano.dfg.Subtraction;
import de.torlano.dfg.Variable;

import java.util.ArrayList;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;

/**
 * One instance reads one node stream from front to back. The rule methods share the stream
 * position and the follow stack in the recognizer state, so they are meant to be called from
 * script() or from each other, not out of order on the same stream.
 */
public class GPCTransformer extends TreeParser {
    /**
     * The index in this array equals the token type, so tokenNames[25] is "EQUALS" and EQUALS is
     * 25; entries 2 and 3 are the DOWN and UP markers that match Token.DOWN and Token.UP in the
     * rule methods.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "COMMENT", "LINE_COMMENT", "WS", "CONST_FLOATMV", "CONST_TEMPMV", "LETTER", 
        "DIGIT", "IDENTIFIER", "DECIMAL_LITERAL", "EXPONENT", "FLOATING_POINT_LITERAL", "MINUS", "LBRACKET", "RBRACKET", "PLUS", "STAR", 
        "SLASH", "WEDGE", "UNDERLINE", "COMMA", "SEMICOLON", "EQUALS", "FUNCTION", "VARIABLE", "NEGATION", "MODULO"
    };
    public static final int FUNCTION=26;
    public static final int EXPONENT=13;
    public static final int MODULO=29;
    public static final int STAR=19;
    public static final int LINE_COMMENT=5;
    public static final int LETTER=9;
    public static final int EQUALS=25;
    public static final int SEMICOLON=24;
    public static final int MINUS=15;
    /**
     * A negative type never indexes tokenNames; LA(1) returns it when the stream has no more
     * nodes, which script() uses to detect an empty script.
     */
    public static final int EOF=-1;
    public static final int CONST_TEMPMV=8;
    public static final int UNDERLINE=22;
    public static final int LBRACKET=16;
    public static final int WEDGE=21;
    public static final int SLASH=20;
    public static final int WS=6;
    public static final int FLOATING_POINT_LITERAL=14;
    public static final int VARIABLE=27;
    public static final int NEGATION=28;
    public static final int COMMA=23;
    public static final int CONST_FLOATMV=7;
    public static final int IDENTIFIER=11;
    public static final int PLUS=18;
    public static final int DIGIT=10;
    public static final int RBRACKET=17;
    public static final int COMMENT=4;
    public static final int DECIMAL_LITERAL=12;

    
        /**
         * Each parser built here gets its own fresh recognizer state.
         */
        public GPCTransformer(TreeNodeStream input) {
            this(input, new RecognizerSharedState());
        }
        /**
         * Passing a state object lets this parser share its error and follow-stack bookkeeping
         * with another recognizer.
         */
        public GPCTransformer(TreeNodeStream input, RecognizerSharedState state) {
            super(input, state);
             
        }
        

    /**
     * The base class uses this array to turn token types into readable names in error messages.
     */
    public String[] getTokenNames() { return GPCTransformer.tokenNames; }
    public String getGrammarFileName() { return "de/torlano/gpc/GPCTransformer.g"; }


    private Variable processIdentifier(String name) {
       return new Variable(name);
    }

    /**
     * Builds a call from a function node. "abs" with arguments is handled before the loop and uses
     * only the first argument; with none it meets the loop's argument-count check. Other names
     * are compared with the lower-cased toString() of each MathFunction
     * constant, so the match is case-sensitive on the input side: an upper-case spelling does not
     * match and becomes a MacroCall.
     */
    private Expression processFunction(String name, ArrayList<Expression> args) {
       // Only the first argument is used, so abs(a, b) becomes abs(a) with b dropped and no
       // exception.
       if(name.equals("abs") && !args.isEmpty()) return new MathFunctionCall(args.get(0), MathFunction.ABS);
       for(MathFunction mathFunction : MathFunction.values())
       {
          // The first constant whose lower-cased name equals the given name decides the result;
          // the loop returns or throws there and never goes on to later constants.
          if(mathFunction.toString().toLowerCase().equals(name)) {
             if(args.size() == 1) return new MathFunctionCall(args.get(0), mathFunction);
             else throw new IllegalArgumentException("Trying to parse math function " + mathFunction + " with other than one" +
                     " argument: " + args);
          }
       }

       // Any name that matched no constant is kept as a macro call with every argument in its
       // original order, including an empty list.
       return new MacroCall(name, args);
    }


    // script : ( empty_script | assignment );
    public final Expression script() throws RecognitionException {
        Expression result = null;

        try {
            // The script is either empty (end of input, LA(1) == EOF) or an assignment tree rooted
            // at EQUALS. Any other first node is a NoViableAltException.
            int alt1=2;
            // A single node of lookahead is enough, because the two choices start with different
            // node types.
            switch ( input.LA(1) ) {
            case EOF:
                {
                alt1=1;
                }
                break;
            case EQUALS:
                {
                alt1=2;
                }
                break;
            default:
                throw new NoViableAltException("", 1, 0, input);
            }

            // Both branches call their rule only for its effect on the stream; neither return
            // value is stored in result.
            switch (alt1) {
                case 1 :
                    // empty_script
                    {
                    // Each pushFollow is paired with a _fsp decrement after the rule returns, so
                    // the follow stack is back at the same depth when the rule ends normally.
                    pushFollow(FOLLOW_empty_script_in_script75);
                    empty_script();

                    state._fsp--;


                    }
                    break;
                case 2 :
                    // assignment
                    {
                    pushFollow(FOLLOW_assignment_in_script87);
                    assignment();

                    state._fsp--;


                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            // Errors are not rethrown: reportError records them and recover skips input, so
            // callers still get a return value.
            reportError(re);
            recover(input,re);
        }
        return result;
    }


    // empty_script : EOF ;
    public final Expression empty_script() throws RecognitionException {
        Expression result = null;

        try {
            {
            // Matching EOF here confirms that the stream holds no nodes at all.
            match(input,EOF,FOLLOW_EOF_in_empty_script109); 
            result = null;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }


    // assignment : ^( EQUALS l= variable r= expression ) ;
    public final AssignmentNode assignment() throws RecognitionException {
        AssignmentNode result = null;

        Variable l = null;

        Expression r = null;


        try {
            {
            // The tree must have the form ^(EQUALS target value); for example a = b + 2 arrives as
            // ^(EQUALS ^(VARIABLE a) ^(PLUS ^(VARIABLE b) 2)).
            match(input,EQUALS,FOLLOW_EQUALS_in_assignment127); 

            // DOWN marks the step into the children of the EQUALS node; without it the parser
            // would look for the target beside the root instead of below it.
            match(input, Token.DOWN, null); 
            pushFollow(FOLLOW_variable_in_assignment131);
            l=variable();

            state._fsp--;

            pushFollow(FOLLOW_expression_in_assignment135);
            // The value may be any expression form, including nested operators and function calls.
            r=expression();

            state._fsp--;


            // UP closes the EQUALS subtree; extra children after the value expression make this
            // match fail and lead to recovery.
            match(input, Token.UP, null); 
            // For the example above this yields target Variable("a") and value
            // Addition(Variable("b"), FloatConstant("2")); a sub-rule that failed and recovered
            // leaves null in l or r here.
            result = new AssignmentNode(null, l, r);

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }


    // variable : ^( VARIABLE name= IDENTIFIER ) ;
    public final Variable variable() throws RecognitionException {
        Variable result = null;

        CommonTree name=null;

        try {
            {
            // The assignment target must be a VARIABLE node with exactly one IDENTIFIER child.
            match(input,VARIABLE,FOLLOW_VARIABLE_in_variable154); 

            match(input, Token.DOWN, null); 
            name=(CommonTree)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_variable158); 

            match(input, Token.UP, null); 
            // The identifier text becomes the name as written, with no change of case.
            result = new Variable(name!=null?name.getText():null);

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return result;
    }


    // arguments : (arg= expression )* ;
    public final ArrayList<Expression> arguments() throws RecognitionException {
        ArrayList<Expression> args = null;

        Expression arg = null;


        // The list is created before the try block, so even after an error the method returns a
        // list, empty or holding the arguments read before the failure.
        args = new ArrayList<Expression>();
        try {
            {
            loop2:
            do {
                int alt2=2;
                int LA2_0 = input.LA(1);

                // The loop keeps going only while the next node can start an expression:
                // DECIMAL_LITERAL, FLOATING_POINT_LITERAL, MINUS, PLUS, STAR, SLASH, WEDGE,
                // FUNCTION, VARIABLE or NEGATION. Any other node ends the list; in a function call
                // this is normally the UP that closes the FUNCTION subtree.
                if ( (LA2_0==DECIMAL_LITERAL||(LA2_0>=FLOATING_POINT_LITERAL && LA2_0<=MINUS)||(LA2_0>=PLUS && LA2_0<=WEDGE)||(LA2_0>=FUNCTION && LA2_0<=NEGATION)) ) {
                    alt2=1;
                }


                switch (alt2) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_expression_in_arguments186);
            	    arg=expression();

            	    state._fsp--;

            	    // Arguments are appended in tree order, so the first child after the function
            	    // name is index 0.
            	    args.add(arg);

            	    }
            	    break;

            	default :
            	    // Stopping without consuming anything leaves the closing UP for expression()
            	    // to match.
            	    break loop2;
                }
            } while (true);


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return args;
    }


    // expression : ( ^( PLUS l= expression r= expression ) | ^( MINUS l= expression r= expression ) | ^( STAR l= expression r= expression ) | ^( SLASH l= expression r= expression ) | ^( WEDGE l= expression r= expression ) | ^( NEGATION v= expression ) | ^( VARIABLE name= IDENTIFIER ) | ^( FUNCTION name= IDENTIFIER (arg= arguments ) ) | value= DECIMAL_LITERAL | value= FLOATING_POINT_LITERAL );
    public final Expression expression() throws RecognitionException {
        Expression result = null;

        CommonTree name=null;
        CommonTree value=null;
        Expression l = null;

        Expression r = null;

        Expression v = null;

        ArrayList<Expression> arg = null;


        try {
            // The node type of the next node alone chooses one of ten branches; a node type
            // without a branch here, such as MODULO, ends in a NoViableAltException.
            int alt3=10;
            switch ( input.LA(1) ) {
            case PLUS:
                {
                alt3=1;
                }
                break;
            case MINUS:
                {
                alt3=2;
                }
                break;
            case STAR:
                {
                alt3=3;
                }
                break;
            case SLASH:
                {
                alt3=4;
                }
                break;
            case WEDGE:
                {
                alt3=5;
                }
                break;
            case NEGATION:
                {
                alt3=6;
                }
                break;
            case VARIABLE:
                {
                alt3=7;
                }
                break;
            case FUNCTION:
                {
                alt3=8;
                }
                break;
            case DECIMAL_LITERAL:
                {
                alt3=9;
                }
                break;
            case FLOATING_POINT_LITERAL:
                {
                alt3=10;
                }
                break;
            default:
                throw new NoViableAltException("", 3, 0, input);
            }

            switch (alt3) {
                case 1 :
                    // ^( PLUS l= expression r= expression )
                    {
                    // Each binary branch reads exactly two child subtrees between DOWN and UP; the
                    // first child becomes the left operand and the second the right.
                    match(input,PLUS,FOLLOW_PLUS_in_expression208); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_expression_in_expression212);
                    // Operands are read depth first, so for ^(PLUS ^(STAR a b) c) the whole STAR
                    // subtree is consumed before c is read.
                    l=expression();

                    state._fsp--;

                    pushFollow(FOLLOW_expression_in_expression216);
                    r=expression();

                    state._fsp--;


                    match(input, Token.UP, null); 
                    result = new Addition(l,r);

                    }
                    break;
                case 2 :
                    // ^( MINUS l= expression r= expression )
                    {
                    match(input,MINUS,FOLLOW_MINUS_in_expression227); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_expression_in_expression231);
                    l=expression();

                    state._fsp--;

                    pushFollow(FOLLOW_expression_in_expression235);
                    r=expression();

                    state._fsp--;


                    match(input, Token.UP, null); 
                    // For ^(MINUS x y) the result is Subtraction(x, y), with the order of operands
                    // kept as in the tree.
                    result = new Subtraction(l,r);

                    }
                    break;
                case 3 :
                    // ^( STAR l= expression r= expression )
                    {
                    match(input,STAR,FOLLOW_STAR_in_expression246); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_expression_in_expression250);
                    l=expression();

                    state._fsp--;

                    pushFollow(FOLLOW_expression_in_expression254);
                    r=expression();

                    state._fsp--;


                    match(input, Token.UP, null); 
                    result = new Multiplication(l,r);

                    }
                    break;
                case 4 :
                    // ^( SLASH l= expression r= expression )
                    {
                    match(input,SLASH,FOLLOW_SLASH_in_expression265); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_expression_in_expression269);
                    l=expression();

                    state._fsp--;

                    pushFollow(FOLLOW_expression_in_expression273);
                    r=expression();

                    state._fsp--;


                    match(input, Token.UP, null); 
                    result = new Division(l,r);

                    }
                    break;
                case 5 :
                    // ^( WEDGE l= expression r= expression )
                    {
                    match(input,WEDGE,FOLLOW_WEDGE_in_expression284); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_expression_in_expression288);
                    l=expression();

                    state._fsp--;

                    pushFollow(FOLLOW_expression_in_expression292);
                    r=expression();

                    state._fsp--;


                    match(input, Token.UP, null); 
                    // For ^(WEDGE x 2) the result is Exponentiation(x, FloatConstant("2")).
                    result = new Exponentiation(l,r);

                    }
                    break;
                case 6 :
                    // ^( NEGATION v= expression )
                    {
                    // NEGATION has one child, so a unary minus reaches this branch as its own node
                    // type, while MINUS always needs two children.
                    match(input,NEGATION,FOLLOW_NEGATION_in_expression303); 

                    match(input, Token.DOWN, null); 
                    pushFollow(FOLLOW_expression_in_expression307);
                    v=expression();

                    state._fsp--;


                    match(input, Token.UP, null); 
                    result = new Negation(v);

                    }
                    break;
                case 7 :
                    // ^( VARIABLE name= IDENTIFIER )
                    {
                    match(input,VARIABLE,FOLLOW_VARIABLE_in_expression318); 

                    match(input, Token.DOWN, null); 
                    name=(CommonTree)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_expression322); 

                    match(input, Token.UP, null); 
                    // Same tree shape as variable(), but the name is routed through
                    // processIdentifier.
                    result = processIdentifier(name!=null?name.getText():null);

                    }
                    break;
                case 8 :
                    // ^( FUNCTION name= IDENTIFIER (arg= arguments ) )
                    {
                    match(input,FUNCTION,FOLLOW_FUNCTION_in_expression333); 

                    match(input, Token.DOWN, null); 
                    // The function name must be the first child; all children after it are
                    // argument expressions.
                    name=(CommonTree)match(input,IDENTIFIER,FOLLOW_IDENTIFIER_in_expression337); 
                    pushFollow(FOLLOW_arguments_in_expression339);
                    // arguments() can return an empty list, for example for f(), and
                    // processFunction then decides how to treat that name with no arguments.
                    arg=arguments();

                    state._fsp--;


                    match(input, Token.UP, null); 
                    // Function names such as sin or abs become MathFunctionCall objects; any other
                    // name becomes a MacroCall.
                    result = processFunction(name!=null?name.getText():null, arg);

                    }
                    break;
                case 9 :
                    // value= DECIMAL_LITERAL
                    {
                    value=(CommonTree)match(input,DECIMAL_LITERAL,FOLLOW_DECIMAL_LITERAL_in_expression351); 
                    // A DECIMAL_LITERAL keeps its token text, so "2" goes into FloatConstant as
                    // the string "2".
                    result = new FloatConstant(value!=null?value.getText():null);

                    }
                    break;
                case 10 :
                    // value= FLOATING_POINT_LITERAL
                    {
                    value=(CommonTree)match(input,FLOATING_POINT_LITERAL,FOLLOW_FLOATING_POINT_LITERAL_in_expression362); 
                    // A FLOATING_POINT_LITERAL is turned into a float first, for example "2.5"
                    // becomes 2.5f; parseFloat throws NumberFormatException for text it cannot
                    // read, and that is not caught by the RecognitionException handler below.
                    result = new FloatConstant(Float.parseFloat(value!=null?value.getText():null));

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            // After recovery the method returns whatever result held when the error occurred,
            // which is null if the error came before the branch built its object.
            reportError(re);
            recover(input,re);
        }
        return result;
    }


    /**
     * These follow sets are handed to match and pushFollow so that error recovery knows which node
     * types may come next at each point of a rule.
     */
    public static final BitSet FOLLOW_empty_script_in_script75 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_assignment_in_script87 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_EOF_in_empty_script109 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_EQUALS_in_assignment127 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_variable_in_assignment131 = new BitSet(new long[]{0x000000001C3CD000L});
    public static final BitSet FOLLOW_expression_in_assignment135 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_VARIABLE_in_variable154 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_IDENTIFIER_in_variable158 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_expression_in_arguments186 = new BitSet(new long[]{0x000000001C3CD002L});
    public static final BitSet FOLLOW_PLUS_in_expression208 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_expression_in_expression212 = new BitSet(new long[]{0x000000001C3CD000L});
    public static final BitSet FOLLOW_expression_in_expression216 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_MINUS_in_expression227 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_expression_in_expression231 = new BitSet(new long[]{0x000000001C3CD000L});
    public static final BitSet FOLLOW_expression_in_expression235 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_STAR_in_expression246 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_expression_in_expression250 = new BitSet(new long[]{0x000000001C3CD000L});
    public static final BitSet FOLLOW_expression_in_expression254 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_SLASH_in_expression265 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_expression_in_expression269 = new BitSet(new long[]{0x000000001C3CD000L});
    public static final BitSet FOLLOW_expression_in_expression273 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_WEDGE_in_expression284 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_expression_in_expression288 = new BitSet(new long[]{0x000000001C3CD000L});
    public static final BitSet FOLLOW_expression_in_expression292 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_NEGATION_in_expression303 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_expression_in_expression307 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_VARIABLE_in_expression318 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_IDENTIFIER_in_expression322 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_FUNCTION_in_expression333 = new BitSet(new long[]{0x0000000000000004L});
    public static final BitSet FOLLOW_IDENTIFIER_in_expression337 = new BitSet(new long[]{0x000000001C3CD008L});
    public static final BitSet FOLLOW_arguments_in_expression339 = new BitSet(new long[]{0x0000000000000008L});
    public static final BitSet FOLLOW_DECIMAL_LITERAL_in_expression351 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FLOATING_POINT_LITERAL_in_expression362 = new BitSet(new long[]{0x0000000000000002L});

}
