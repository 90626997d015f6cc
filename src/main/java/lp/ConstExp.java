package lp;

import java.math.BigDecimal;
import java.util.TreeMap;

/**
 * Abstract syntax tree node for a numeric constant.
 */
public class ConstExp
    implements Exp {
    /**
     * Exact decimal value of the literal, kept as written by the lexer.
     */
    BigDecimal value;

    ConstExp(String value) {
	this.value = new BigDecimal(value);
    }

    public Expression eval() {
	// Evaluates to a term with no variables, which is a constant.
	return new Term(value, new TreeMap());
    }
}
