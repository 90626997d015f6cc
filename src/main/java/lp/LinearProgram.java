/*
 * Linear form of a Program: objective and constraints as LinearExpressions, each meaning expr = 0
 * or expr <= 0, plus integer variable names.
 */
package lp;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

public class LinearProgram {

    public LinearExpression objective;
    public ArrayList EQConstraints;
    public ArrayList LTEConstraints;
    public Set integers;

    /* constructors */

    public LinearProgram() {
	objective = null;
	EQConstraints = new ArrayList();
	LTEConstraints = new ArrayList();
	integers = new TreeSet();
    }

    /* public methods */

    public String toString() {
	String result;

	result = "";
	return result;
    }
};
