/*
 * Parses small LP models with SolutionTest.parse and checks the coefficients of the objective and
 * of the constraints, both as parsed and after toStandardForm. The coefficients helper flattens an
 * Expression into a sorted map from variable to coefficient text, so each test compares whole
 * linear forms at once.
 */
package lp;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;

public class ProgramTest {

    /** The coefficients of a linear expression, by variable name; "" stands for the constant. */
    static Map<String, String> coefficients(Expression e) {
        // TreeMap keeps the keys sorted. stripTrailingZeros turns "1.0" into "1", and
        // toPlainString keeps a value such as 10 from printing as "1E+1". If a variable appeared
        // twice, the later term would overwrite the earlier one.
        Map<String, String> result = new TreeMap<>();
        for (Iterator i = e.toLinearExpression().getTerms().iterator(); i.hasNext();) {
            LinearTerm t = (LinearTerm) i.next();
            result.put(t.var == null ? "" : t.var, t.mult.stripTrailingZeros().toPlainString());
        }
        return result;
    }

    @Test
    public void toStandardFormAddsSlacksAndSplitsSignedVariables() {
        // x + y <= 4 becomes an equality with the slack __x0. Signed y is replaced by SPT1y -
        // SPT2y, and both parts are integers. The objective therefore becomes x + SPT1y - SPT2y.
        Program p = SolutionTest.parse("maximize x + y;\nx + y <= 4;\nx - y = 1;\nsigned int y;\n");
        p.toStandardForm();
        assertEquals(0, p.LTEConstraints.size());
        assertEquals(2, p.EQConstraints.size());
        Set<String> vars = new TreeSet<>();
        for (Object e : p.EQConstraints)
            vars.addAll(((Expression) e).getVariables());
        assertEquals(new TreeSet<>(Set.of("x", "SPT1y", "SPT2y", "__x0")), vars);
        assertEquals(new TreeSet<>(Set.of("SPT1y", "SPT2y")), p.integers);
        assertEquals(Map.of("x", "1", "SPT1y", "1", "SPT2y", "-1"), coefficients(p.objective));
    }

    @Test
    public void operatorsBindAsInArithmetic() {
        // '*' before '+' and '-', '-' to the left, unary minus on its operand alone.
        Program p = SolutionTest.parse("maximize 1 + 2*x*3 - 5 - 2 - -y + (x + 1)*2;\n");
        // 1 + 6x - 5 - 2 + y + 2x + 2 gives the constant 1 - 5 - 2 + 2 = -4, x 6 + 2 = 8 and y 1.
        assertEquals(Map.of("", "-4", "x", "8", "y", "1"), coefficients(p.objective));
    }

    @Test
    public void likeTermsMergeWithoutChangingTheOperandsAndPrintTheirCoefficient() {
        // Adding x to xy returns a new expression with x at 2 and leaves xy at x 1, y 1. The last
        // assertion checks that 1.5 prints back unchanged.
        Expression xy = new Term(new BigDecimal("1"), "x").add(new Term(new BigDecimal("1"), "y"));
        assertEquals(Map.of("x", "2", "y", "1"), coefficients(xy.add(new Term(new BigDecimal("1"), "x"))));
        assertEquals(Map.of("x", "1", "y", "1"), coefficients(xy));
        assertEquals("maximize 1.5*x;\n", SolutionTest.parse("maximize 1.5*x;\n").toString());
    }

    @Test
    public void constraintsAreKeptAsLessOrEqualToZero() {
        // Minimise x is stored as the objective -x. The constraint x >= 3 becomes 3 - x <= 0, x <=
        // y becomes x - y <= 0, and x = 2 becomes x - 2 = 0.
        Program p = SolutionTest.parse("minimize x;\nx >= 3;\nx <= y;\nx = 2;\n");
        assertEquals(Map.of("x", "-1"), coefficients(p.objective));
        ArrayList lte = p.LTEConstraints;
        assertEquals(Map.of("", "3", "x", "-1"), coefficients((Expression) lte.get(0)));
        assertEquals(Map.of("x", "1", "y", "-1"), coefficients((Expression) lte.get(1)));
        assertEquals(Map.of("", "-2", "x", "1"), coefficients((Expression) p.EQConstraints.get(0)));
    }
}
