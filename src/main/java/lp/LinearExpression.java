/*
 * A list of LinearTerm; the constructor copies the given collection into a new list.
 */
package lp;

import java.util.ArrayList;
import java.util.Collection;

public class LinearExpression {

    ArrayList terms;

    public LinearExpression(Collection terms) {
	this.terms = new ArrayList(terms);
    }

    public ArrayList getTerms() {
	return terms;
    }
}
