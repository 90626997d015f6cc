/*
 * Syntax tree node for a variable, evaluating to the term 1*id.
 */
package lp;

import java.math.BigDecimal;

public class IDExp implements Exp {
    String id;

    IDExp(String id) {
	this.id = id;
    }

    public Expression eval() {
	return new Term(new BigDecimal("1"), id);
    }
}
