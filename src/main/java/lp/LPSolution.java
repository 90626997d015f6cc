package lp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public class LPSolution {

    BigDecimal value;
    TreeMap assignments;

    public BigDecimal getValue() {
	return value;
    }

    public BigDecimal getAssignment(String var) {
	return (BigDecimal) assignments.get(var);
    }

    /**
     * Recombines split variables as v = SPT1v - SPT2v and drops the slack variables __xN. An SPT1
     * entry needs its SPT2 partner present.
     */
    public void FromStandardForm() {
	// iterate over a copy since entries are removed along the way
	for (Iterator i = new ArrayList(assignments.keySet()).iterator(); i.hasNext();) {
	    String var = (String) i.next();
	    if (var.startsWith("SPT1")) {
		String minus = "SPT2" + var.substring(4);
		BigDecimal v = this.getAssignment(var).subtract(this.getAssignment(minus));
		assignments.remove(var);
		assignments.remove(minus);
		assignments.put(var.substring(4),
				v);
	    }
	    if (var.startsWith("__x")) {
		assignments.remove(var);
	    }
	}
    }

    public LPSolution() {
	this.assignments = new TreeMap();
    }
}
