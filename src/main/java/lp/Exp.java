package lp;

/**
 * Interface implemented by all the abstract syntax tree nodes
 */
public interface Exp {
    /**
     * Builds a polynomial as a sum of terms, with like terms merged.
     */
    Expression eval();
}
