/*
 * Syntax tree node for a sum, adding both operands' evaluated expressions.
 */
package lp;

public class PlusExp implements Exp {

    Exp left;
    Exp right;

    public PlusExp(Exp e1, Exp e2) {
	this.left = e1;
	this.right = e2;
    }

    public Expression eval() {
	return this.left.eval().add(this.right.eval());
    }
}
