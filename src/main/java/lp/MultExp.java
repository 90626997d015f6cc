package lp;

public class MultExp implements Exp {

    Exp left;
    Exp right;

    public MultExp(Exp e1, Exp e2) {
	this.left = e1;
	this.right = e2;
    }

    public Expression eval() {
	// Product of both sides; every pair of terms is multiplied, e.g. 2 * (x + y) gives 2x + 2y.
	return this.left.eval().multiply(this.right.eval());
    }
}
