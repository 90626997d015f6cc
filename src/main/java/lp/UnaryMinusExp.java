/*
 * Negates a subexpression by multiplying its value by a -1 term with no variables.
 */
package lp;

import java.math.BigDecimal;
import java.util.TreeMap;

public class UnaryMinusExp implements Exp {
    Exp exp;

    public UnaryMinusExp (Exp e) {
	exp = e;
    }

    public Expression eval() {
	return exp.eval().multiply (new Term (new BigDecimal("-1"), new TreeMap()));
    }
}
