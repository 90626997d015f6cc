package lp;

import java.math.BigDecimal;

public class LinearTerm {

    BigDecimal mult;
    /**
     * One term of a linear expression. A null var marks the constant term.
     */
    String var; // null for the independent term

    public LinearTerm(BigDecimal mult,
		      String var) {
	this.mult = mult;
	this.var = var;
    }
}
