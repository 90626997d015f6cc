/*
 * Holds a parsed program in one shape: the objective is always maximized, and each constraint is
 * an Expression read as expr = 0 or expr <= 0. toStandardForm turns each <= constraint into an
 * equation with a slack variable, then rewrites each signed v as SPT1v - SPT2v. toLinearProgram
 * checks linearity, and toLPSolution reads values back from equations.
 */
package lp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class Program {

    /* members */
    Expression objective;
    ArrayList EQConstraints;
    ArrayList LTEConstraints;
    Set integers;
    Set signed;
    BigDecimal result;


    void setResult(BigDecimal x) {
	result = x;
    }

    /**
     * Minimizing e is stored as maximizing -e. Any other goal leaves the objective unchanged.
     */
    void setObjective(int goal, Expression e) {
	if (goal == LPTokens.MAX)
	    objective = e;
	else if (goal == LPTokens.MIN)
	    objective = e.multiply(new Term(new BigDecimal("-1"), new TreeMap()));
    }

    /**
     * e1 rel e2 is stored as e1 - e2 against zero, and >= is negated into <=, so x >= 3 becomes -x
     * + 3 <= 0. Other relations are ignored.
     */
    void addConstraint(Expression e1, int relation, Expression e2) {
	Expression diff = e1.add(e2.multiply(new Term(new BigDecimal("-1"), new TreeMap())));
	switch (relation) {
	case LPTokens.EQ:
	    this.EQConstraints.add(diff);
	    break;
	case LPTokens.LTE:
	    this.LTEConstraints.add(diff);
	    break;
	case LPTokens.GTE:
	    this.LTEConstraints.add(diff.multiply(new Term(new BigDecimal("-1"), new TreeMap())));
	    break;
	}
    }

    void addInteger(String id) {
	this.integers.add(id);
    }

    void addSignedInteger(String id) {
	this.integers.add(id);
	this.signed.add(id);
    }

    /**
     * Slack names __x0, __x1, ... follow list order and restart at zero on each call, so x - 4 <=
     * 0 becomes x - 4 + __x0 = 0.
     */
    void equalizeConstraints() {
	int x_counter = 0;
	for (int i = 0; i < LTEConstraints.size(); i++) {
	    Expression e = (Expression) LTEConstraints.get(i);
	    e = e.add(new Term(new BigDecimal(1.0),
			   "__x" + String.valueOf(x_counter++) ) );
	    this.EQConstraints.add(e);
	}
	this.LTEConstraints.clear();
    }

    /**
     * Integer marks move from each signed v to SPT1v and SPT2v. The signed set itself is left
     * unchanged.
     */
    public void toPositiveVariables() {
	if (objective != null)
	    objective = standardize(objective);
	ArrayList newEQ = new ArrayList();
	ArrayList newLTE = new ArrayList();
	for (int i = 0; i < EQConstraints.size(); i++)
	    newEQ.add( standardize( (Expression) EQConstraints.get(i) ) );
	for (int i = 0; i < LTEConstraints.size(); i++)
	    newLTE.add( standardize( (Expression) LTEConstraints.get(i) ) );
	Set newInteger = new TreeSet();
	ArrayList signedList = new ArrayList(signed);
	for (int i = 0; i < signedList.size(); i++) {
	    newInteger.add("SPT1" + signedList.get(i));
	    newInteger.add("SPT2" + signedList.get(i));
	}
	EQConstraints = newEQ;
	LTEConstraints = newLTE;
	integers.addAll(newInteger);
	integers.removeAll(signedList);
    }

    /**
     * Rebuilds each term from its coefficient, multiplying in the variable's replacement once per
     * unit of exponent. With v signed, 3*v^2 expands to 3*SPT1v^2 - 6*SPT1v*SPT2v + 3*SPT2v^2.
     */
    private Expression standardize(Expression e) {
	ArrayList terms = e.getTerms();
	Expression result = new Expression();
	for (int i = 0; i < terms.size(); i++) {
	    Term t = (Term) terms.get(i);
	    Expression new_t = new Term(t.mult, new TreeMap());
	    for (Iterator j = t.vars.keySet().iterator(); j.hasNext(); ) {
		String v = (String) j.next();
		int vexp = ((Integer) t.vars.get(v)).intValue();
		Expression new_v = null;
		if (signed.contains(v)) {
		    new_v = new Term(new BigDecimal("1"), "SPT1" + v).add(
		    		     new Term(new BigDecimal("-1"), "SPT2" + v));
		} else 
		    new_v = new Term(new BigDecimal("1"), v);
		for (int k = 0; k < vexp; k++)
		    new_t = new_t.multiply(new_v);
	    }
	    result = result.add(new_t);
	}
	return result;
    }

    /**
     * Order matters: equalizeConstraints empties LTEConstraints first, so the rewrite then also
     * covers the slack equations.
     */
    public void toStandardForm() {
	this.equalizeConstraints();
	this.toPositiveVariables();
    }

    /**
     * Returns null if the objective or any constraint is not linear. The integer set is shared,
     * not copied.
     */
    public LinearProgram toLinearProgram() {
	LinearProgram lp = new LinearProgram();
	if (objective != null) {
	    lp.objective = objective.toLinearExpression();
	    if (lp.objective == null)
		return null;
	}
	lp.integers = this.integers;
	for (int i = 0; i < LTEConstraints.size(); i++) {
	    LinearExpression le = ((Expression) LTEConstraints.get(i)).toLinearExpression();
	    if (le == null)
		return null;
	    lp.LTEConstraints.add(le);
	}
	for (int i = 0; i < EQConstraints.size(); i++) {
	    LinearExpression le = ((Expression) EQConstraints.get(i)).toLinearExpression();
	    if (le == null)
		return null;
	    lp.EQConstraints.add(le);
	}
	return lp;
    }

    /**
     * A one-term equation sets its first variable to 0. In a two-term equation, a one-variable
     * term gets the other term's coefficient negated, so x - 3 = 0 gives x = 3. Other equations
     * are skipped.
     */
    public LPSolution toLPSolution() {
	LPSolution result = new LPSolution();
	result.value = this.result;
	for (int i = 0; i < EQConstraints.size(); i++) {
	    ArrayList terms = ((Expression) EQConstraints.get(i)).getTerms();
	    if (terms.size() == 1) {
		Term t1 = (Term) terms.get(0);
		result.assignments.put(t1.vars.keySet().iterator().next(), new BigDecimal("0"));
	    } else if (terms.size() == 2) {
		Term t1 = (Term) terms.get(0);
		Term t2 = (Term) terms.get(1);
		if (t1.vars.size() == 1)
		    result.assignments.put(t1.vars.keySet().iterator().next(), t2.mult.multiply(new BigDecimal("-1")));
		else if (t2.vars.size() == 1)
		    result.assignments.put(t2.vars.keySet().iterator().next(), t1.mult.multiply(new BigDecimal("-1")));
	    }
	}
	return result;
    }

    /* constructors */

    public Program() {
	objective = null;
	EQConstraints = new ArrayList();
	LTEConstraints = new ArrayList();
	integers = new TreeSet();
	signed = new TreeSet();
	result = null;
    }

    /* public methods */

    public String toString() {
	String result;

	result = "";
	if (objective != null)
	    result += "maximize " + objective.toString() + ";\n";
	for (int i = 0; i < EQConstraints.size(); i++) {
	    result += EQConstraints.get(i) + " = 0;\n";
	}
	for (int i = 0; i < LTEConstraints.size(); i++) {
	    result += LTEConstraints.get(i) + " <= 0;\n";
	}
	if (integers.size() != 0) {
	    result += "int ";
	    for (Iterator i = integers.iterator(); i.hasNext();) {
		result += i.next();
		if (i.hasNext())
		    result += ", ";
	    }
	    result += ";\n";
	}
	return result;
    }
};
