package de.torlano.dfg;

/**
 * The one-argument math functions. A call is recognised by the constant's lower-cased name.
 */
public enum MathFunction {
    /**
     * Names are matched lower-cased, so SQRT matches "sqrt" but not "Sqrt".
     */
    ABS, SQRT, EXP, LOG, SIN, COS, TAN, ASIN, ACOS, ATAN
}
