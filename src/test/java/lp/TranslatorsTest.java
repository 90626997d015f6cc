/*
 * Runs ToLPSolve and ToGLPK on the same model through standard input and compares the text they
 * print. Further tests check that both refuse non-linear models and report syntax errors.
 */
package lp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TranslatorsTest {

    static final String MODEL = """
        minimize x - 2*y + 0.5*z;
        x + y <= 4;
        2*(x - y) >= -3.5;
        z = 1;
        int x;
        signed int y;
        """;

    @Test
    public void toLPSolveWritesAMaximisationOverSplitVariables() throws Exception {
        // Minimisation is written as max of the negated objective, with y split. -(x - 2y + 0.5z)
        // with y = SPT1y - SPT2y gives 2SPT1y - 2SPT2y - x - 0.5z. Each constraint is moved to "<=
        // 0", so 2(x - y) >= -3.5 becomes -3.5 - 2x + 2y <= 0.
        assertEquals("""
            max:  -2*SPT2y + 2*SPT1y -1*x -0.5*z;
             -1*SPT2y -4 +SPT1y +x <= 0;
             -3.5 -2*SPT2y + 2*SPT1y -2*x <= 0;
             -1 +z = 0;
            int SPT1y,SPT2y,x;

            """, Console.run(MODEL, () -> ToLPSolve.main(new String[0])));
    }

    @Test
    public void toGLPKWritesCplexSectionsWithConstantsOnTheRight() throws Exception {
        // Here y is not split, and constants move to the right-hand side: -2x + 2y <= 3.5. The
        // General section lists both integer variables.
        assertEquals("""
            Maximize
             2 y -1 x -0.5 z
            Subject To
            y +x <= 4
             2 y -2 x <= 3.5
            z = 1
            General
            x y
            End
            """, Console.run(MODEL, () -> ToGLPK.main(new String[0])));
    }

    @Test
    public void nonLinearModelsAreRefusedByBothTranslators() throws Exception {
        // A product of variables in the objective and one in a constraint are both refused with
        // the same message.
        String model = "maximize x*y;\nx <= 1;\n";
        assertEquals("not a linear program\n", Console.run(model, () -> ToLPSolve.main(new String[0])));
        assertEquals("not a linear program\n", Console.run("maximize x;\nx*x <= 1;\n", () -> ToGLPK.main(new String[0])));
    }

    @Test
    public void aSyntaxErrorIsReported() throws Exception {
        // Only the start is checked, because more text may follow the message. The errors tested
        // are a dangling operator and the malformed number "1.2.3".
        assertTrue(Console.run("maximize x +;\n", () -> ToLPSolve.main(new String[0])).startsWith("syntax error\n"));
        assertTrue(Console.run("maximize x;\nx <= 1.2.3;\n", () -> ToGLPK.main(new String[0])).startsWith("syntax error\n"));
    }
}
