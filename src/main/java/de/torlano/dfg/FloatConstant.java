package de.torlano.dfg;

public class FloatConstant extends Expression {
    private final float value;

    public FloatConstant(float value) {
        this.value = value;
    }

    /**
     * Takes a literal's raw text, e.g. "2", and holds the same value as new FloatConstant(2f).
     */
    public FloatConstant(String text) {
        this(Float.parseFloat(text));
    }

    /**
     * Float.toString always shows a fraction part, so literal "2" prints as "2.0".
     */
    public String toString() { return Float.toString(value); }
}
