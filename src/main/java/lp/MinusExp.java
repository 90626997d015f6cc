/*
 * Syntax tree node for a difference: left plus right times the constant term -1.
 */
package lp;

import java.math.BigDecimal;
import java.util.TreeMap;

public class MinusExp implements Exp {

    Exp left;
    Exp right;

    public MinusExp(Exp e1, Exp e2) {
	this.left = e1;
	this.right = e2;
    }

    public Expression eval() {
	return this.left.eval().add(this.right.eval().multiply(new Term(new BigDecimal("-1"), new TreeMap())));
    }
}
