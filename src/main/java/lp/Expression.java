/*
 * Represents a polynomial as a sum of Term monomials and gives the syntax tree's eval methods
 * their arithmetic. Terms are keyed by their variable-to-exponent map, so add merges like terms
 * through addTerm, and multiply distributes every left term over every right term. Term subclasses
 * this class as a single monomial. toLinearExpression turns the result into a LinearExpression
 * only when every term is linear.
 */
package lp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class Expression {

    /**
     * Maps each term's variable-to-exponent TreeMap to its Term. TreeMap compares by content, so
     * x*y built twice lands on one key, and a constant's key is the empty map.
     */
    HashMap terms;

    /**
     * Like terms merge their coefficients into a new term, so the operands' terms stay as they
     * were. A coefficient that reaches zero keeps its entry, so x - x leaves 0*x.
     */
    private void addTerm(Term t) {
	Term sameTerms = (Term) terms.get(t.vars);
	if (sameTerms != null) {
	    // equal sets of variables
	    terms.put(t.vars, new Term(sameTerms.mult.add(t.mult), sameTerms.vars));
	} else {
	    // different sets of variables
	    terms.put(t.vars, t);
	}
    }

    public Expression() {
	this.terms = new HashMap();
    }

    /**
     * The right side is read through getTerms so that a Term operand, whose inherited map stays
     * empty, still contributes itself.
     */
    public Expression add(Expression rightExpression) {
	Expression result = new Expression();
	result.terms.putAll(this.terms);
	for (Iterator i = rightExpression.getTerms().iterator(); i.hasNext();)
	    result.addTerm((Term) i.next());
	return result;
    }

    public Expression subtract(Expression rightExpression) {
	return this.add(rightExpression.multiply(new Term(new BigDecimal("-1"),
							  new TreeMap())));
    }

    /**
     * For example, (x + 1) * (x - 1) gives x^2 and -1, and x*-1 with 1*x merges into a kept 0*x
     * entry.
     */
    public Expression multiply(Expression rightExpression) {
	Expression result = new Expression();
	for (Iterator i = this.terms.values().iterator(); i.hasNext();) {
	    Term leftTerm = (Term) i.next();
	    for (Iterator j = rightExpression.getTerms().iterator(); j.hasNext();) {
		Term rightTerm = (Term) j.next();
		result.addTerm((Term) leftTerm.multiply(rightTerm));
	    }
	}
	return result;
    }

    public ArrayList getTerms() {
	return new ArrayList(this.terms.values());
    }

    public Set getVariables() {
	Set result = new TreeSet();
	for (Iterator i = terms.values().iterator(); i.hasNext();) {
	    Term t = (Term) i.next();
	    result.addAll(t.getVariables());
	}
	return result;
    }

    /**
     * Negative coefficients print their own minus sign, so '+' goes only before later positive
     * terms. The string starts with a space, and term order follows the HashMap.
     */
    public String toString() {
	String result = "";
	for (Iterator i = this.terms.values().iterator(); i.hasNext();) {
	    Term t = (Term) i.next();
	    if (t.mult.doubleValue() > 0 && result.length() != 0) {
		// put '+' before this term
		result = result + " +";
	    }
	    result = result + " " + t;
	}
	return result;
    }
    
    /**
     * Returns null as soon as a term such as x*y or x^2 is not linear.
     */
    public LinearExpression toLinearExpression() {
	ArrayList terms = new ArrayList();
	for (Iterator i = this.getTerms().iterator(); i.hasNext();) {
	    Term t = (Term) i.next();
	    LinearTerm lt = t.toLinearTerm();
	    if (lt == null) {
		return null;
	    }
	    terms.add(lt);
	}
	return new LinearExpression(terms);
    }
}
