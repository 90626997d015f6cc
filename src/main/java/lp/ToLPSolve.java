/*
 * Reads a linear program from standard input, rewrites it so every variable is non-negative, and
 * prints it as solver text. main drives the lexer, then the parser, then the conversion to a
 * LinearProgram, and then the two string builders format each expression. Output is the objective
 * as "max:", each inequality as "<= 0", each equality as "= 0", and an "int" line naming the
 * integer variables.
 */
package lp;

import java.util.Iterator;

public class ToLPSolve {
    /**
     * Joins terms with spaces, dropping a coefficient of 1 before a variable; constants always
     * print. Example: 2x, 1y, -3 gives " 2*x +y -3", since negatives carry their own sign.
     */
    static String toString (LinearExpression exp) {
	String result = "";
	int i;


	for (i = 0; i < exp.terms.size(); i++) {
	    LinearTerm lt = (LinearTerm) exp.terms.get (i);

	    if (i != 0 && lt.mult.doubleValue() >= 0)
		result += " +";
	    if (lt.mult.doubleValue() != 1 || lt.var == null) result += ' ' + lt.mult.toString();
	    if (lt.mult.doubleValue() != 1 && lt.var != null) result += "*";
	    if (lt.var != null) result += lt.var;
	}

	return result;
    }

    /**
     * Same formatting as toString, but constant terms are skipped because they don't change which
     * point maximizes the objective.
     */
    static String objectiveToString (LinearExpression exp) {
	String result = "";
	int i;

	for (i = 0; i < exp.terms.size(); i++) {
	    LinearTerm lt = (LinearTerm) exp.terms.get (i);

	    // drop constants from objective function
	    if (lt.var == null) continue;

	    if (i != 0 && lt.mult.doubleValue() >= 0) result += " +";
	    if (lt.mult.doubleValue() != 1 || lt.var == null) result += ' ' + lt.mult.toString();
	    if (lt.mult.doubleValue() != 1 && lt.var != null) result += "*";
	    if (lt.var != null) result += lt.var;
	}

	return result;
    }

    public static void main (String args []) {
	LPLexer lexer = new LPLexer (System.in);
	LPParser parser;
	Program program;
	LinearProgram lp;

	lexer.nextToken();
	parser = new LPParser (lexer);

	parser.parse();
	program = parser.getProgram();

	// make variables non-negative
	program.toPositiveVariables();

	lp = program.toLinearProgram();
	// A null result means the parsed program could not be reduced to linear form, so nothing else
	// is printed.
	if (lp == null) {
	    System.out.println ("not a linear program");
	    return;
	}

	if (lp.objective != null)
	    System.out.println ("max: " + objectiveToString(lp.objective) + ';');

	for (int i = 0; i < lp.LTEConstraints.size(); i++)
	    System.out.println (toString((LinearExpression) lp.LTEConstraints.get(i)) + " <= 0;");
	for (int i = 0; i < lp.EQConstraints.size(); i++)
	    System.out.println (toString((LinearExpression) lp.EQConstraints.get(i)) + " = 0;");
	    
	// The "int" line is written only when integer variables exist, with names comma-separated and
	// no trailing comma.
	if (lp.integers.size() != 0) {
	    System.out.print ("int ");
	    Iterator it = lp.integers.iterator();
	    while (it.hasNext()) {
		System.out.print (it.next());
		if (it.hasNext())
		    System.out.print (",");
	    }
	    System.out.println(";\n");
	}
    }
}
