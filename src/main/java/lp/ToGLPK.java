/*
 * Reads a program from standard input with LPLexer and LPParser and prints it in sections:
 * Maximize, Subject To, General for integer variables, and End. Each constraint is printed as its
 * variable part against the negated constant term. Nonlinear input prints "not a linear program"
 * instead.
 */
package lp;

import java.math.BigDecimal;
import java.util.Iterator;

public class ToGLPK {

    /**
     * Returns the first constant term's coefficient, or 0 when there is none.
     */
    static BigDecimal constTerm(LinearExpression le) {
	for (int i = 0; i < le.terms.size(); i++) {
	    LinearTerm lt = (LinearTerm) le.terms.get(i);
	    if (lt.var == null)
		return lt.mult;
	}
	return new BigDecimal("0");
    }

    static String toString(LinearExpression le) {
	String result = "";
	boolean constantSkipped = false;
	for (int i = 0; i < le.terms.size(); i++) {
	    LinearTerm lt = (LinearTerm) le.terms.get(i);
	    if (lt.var == null) {
		constantSkipped = true;
		continue;
	    }
	    // '+' precedes nonnegative terms except the first printed one, which sits at index 0, or
	    // at index 1 right after a skipped constant. So [x, 2y, -4] prints "x + 2 y".
	    if (i != 0 && (constantSkipped == false || i != 1) && lt.mult.doubleValue() >= 0)
		// put '+' before this term
		result = result + " +";
	    constantSkipped = false;
	    if (lt.mult.doubleValue() != 1 || lt.var == null) {
		result = result + " " + lt.mult;
	    }
	    if (lt.mult.doubleValue() != 1 && lt.var != null)
		result = result + " ";
	    if (lt.var != null)
		result = result + lt.var;
	}
	return result;
    }

    public static void main(String[] args) {
	LPLexer l = new LPLexer(System.in);
	l.nextToken();
	LPParser p = new LPParser(l);
	p.parse();
	LinearProgram lp = p.getProgram().toLinearProgram();
	if (lp == null) {
	    System.out.println("not a linear program");
	    return;
	}

	// The objective's constant term is not printed, since toString skips it.
	if (lp.objective != null)
	    System.out.println("Maximize\n" + ToGLPK.toString(lp.objective));
	System.out.println("Subject To");
	// expr <= 0 with constant c prints as the rest <= -c, so x + 2y - 4 <= 0 prints as "x + 2 y <=
	// 4".
	for (int i = 0; i < lp.LTEConstraints.size(); i++)
	    System.out.println(ToGLPK.toString((LinearExpression) lp.LTEConstraints.get(i)) + " <= " +
		    ToGLPK.constTerm((LinearExpression) lp.LTEConstraints.get(i)).multiply(new BigDecimal("-1")));
	for (int i = 0; i < lp.EQConstraints.size(); i++)
	    System.out.println(ToGLPK.toString((LinearExpression) lp.EQConstraints.get(i)) + " = " +
		    ToGLPK.constTerm((LinearExpression) lp.EQConstraints.get(i)).multiply(new BigDecimal("-1")));
	if (lp.integers.size() != 0) {
	    System.out.print("General\n");
	    for (Iterator i = lp.integers.iterator(); i.hasNext();) {
		System.out.print(i.next());
		if (i.hasNext())
		    System.out.print(" ");
	    }
	    System.out.println("");
	}
	System.out.println("End");
    }
}
