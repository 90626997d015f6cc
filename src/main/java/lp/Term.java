/*
 * Models one monomial: a BigDecimal coefficient times variables with exponents, kept in a
 * name-sorted map. It overrides Expression's arithmetic, getTerms and getVariables so it acts as a
 * one-term expression and never fills the inherited terms map. Combining it with a general
 * expression goes through a new empty Expression.
 */
package lp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public class Term extends Expression {

    BigDecimal mult;
    TreeMap vars = new TreeMap(); // pairs variable-name/exponent for the term

    private void addVar(String name, int exp) {
	Integer e = (Integer) vars.get(name);
	if (e != null)
	    vars.put(name, new Integer(e.intValue() + exp));
	else
	    vars.put(name, new Integer(exp));
    }

    private void addVars(TreeMap v) {
	for (Iterator i = v.keySet().iterator(); i.hasNext();) {
	    String k = (String) i.next();
	    addVar(k, ((Integer) v.get(k)).intValue());
	}
    }

    public Term(BigDecimal mult, String var) {
	super();
	this.mult = mult;
	this.addVar(var, 1);
    }

    /**
     * Stores the given map itself, not a copy, which is why multiply passes a fresh TreeMap before
     * addVars adds to it.
     */
    public Term(BigDecimal mult, TreeMap vars) {
	super();
	this.mult = mult;
	this.vars = vars;
    }

    /**
     * Like terms stay a Term, so 2*x + 3*x gives 5*x. Otherwise both sides go into a new
     * Expression.
     */
    public Expression add(Expression rightExpression) {
	if (rightExpression instanceof Term &&
	    (this.vars.equals(((Term) rightExpression).vars)) ) {	
	    return new Term(this.mult.add(((Term) rightExpression).mult), this.vars);
	} else {
	    return (new Expression()).add(this).add(rightExpression);
	}
    }

    /**
     * Coefficients multiply and exponents add, so 2*x*y times 3*x gives 6*x^2*y.
     */
    public Expression multiply(Expression rightExpression) {
	if (rightExpression instanceof Term) {
	    Term result = new Term(this.mult.multiply(((Term) rightExpression).mult),
				   new TreeMap());
	    result.addVars(this.vars);
	    result.addVars(((Term) rightExpression).vars);
	    return result;
	} else {
	    return (new Expression()).add(this).multiply(rightExpression);
	}
    }

    public ArrayList getTerms() {
	ArrayList result = new ArrayList();
	result.add(this);
	return result;
    }

    public Set getVariables() {
	return vars.keySet();
    }

    /**
     * Coefficient 1 is left out unless there are no variables, giving output such as x, 2*x^2*y
     * and -1*x.
     */
    public String toString() {
	String result = "";
	// output the multiplication factor for the term
	if (this.mult.doubleValue() != 1 ||
	    this.vars.size() == 0)
	    result = result + (this.mult);
	// output all the variables with their (possible) exponents
	for (Iterator i = this.vars.keySet().iterator();
	     i.hasNext();) {
	    Object o = i.next();
	    // if this is not the first variable declared insert a '*'
	    if (result.length () != 0)
		result = result + "*";
	    // output the variable
	    result = result + o;
	    // if the exponent is > 1 output the '^' operator and the exponent
	    if (((Integer) this.vars.get(o)).intValue() > 1) {
		result = result + "^" + this.vars.get(o);
	    }
	}
	return result;
    }
    
    /**
     * A constant gives a LinearTerm with a null variable, and one variable with exponent 1 gives
     * that variable. Anything else returns null, marking the term nonlinear.
     */
    public LinearTerm toLinearTerm() {
	Set keys = this.vars.keySet();
	if (keys.size() == 0) {
	    return new LinearTerm(this.mult,
				  null);
	} else if (keys.size() == 1) {
	    String var = (String) keys.iterator().next();
	    if (((Integer) vars.get(var)).intValue() == 1) {
		return new LinearTerm(this.mult,
				      var);
	    } else {
		return null;
	    }
	} else {
	    return null;
	}
    }
}
