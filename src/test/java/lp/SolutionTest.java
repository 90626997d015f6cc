/*
 * Checks the solution side. FromLPSolve turns lp_solve output into a model of assignments,
 * toLPSolution reads such a model back, and FromStandardForm merges split variables and drops
 * slacks. parse is shared with the other lp tests.
 */
package lp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;

import org.junit.Test;

public class SolutionTest {

    /** lp_solve's output for "minimize x - y; x >= 2; y <= -1; y >= -3; signed int y;". */
    static final String LP_SOLVE_OUTPUT = """

        Value of objective function: -3.00000000

        Actual values of the variables:
        SPT2y                           1
        SPT1y                           0
        x                               2
        """;

    /**
     * The lexer is advanced to its first token before the parser is built on it. A failed parse
     * makes the calling test fail at this point.
     */
    static Program parse(String text) {
        LPLexer lexer = new LPLexer(new ByteArrayInputStream(text.getBytes()));
        lexer.nextToken();
        LPParser parser = new LPParser(lexer);
        assertTrue(parser.parse());
        return parser.getProgram();
    }

    @Test
    public void fromLPSolvePrintsTheObjectiveAndRecombinesSplitVariables() throws Exception {
        // y is rebuilt as SPT1y - SPT2y = 0 - 1 = -1. The objective keeps the digits lp_solve
        // printed.
        assertEquals("objective -3.00000000;\nx = 2;\ny = -1;\n",
                     Console.run(LP_SOLVE_OUTPUT, () -> FromLPSolve.main(new String[0])));
    }

    @Test
    public void aSolutionReadsBackWithItsObjectiveValue() {
        // BigDecimal.equals also compares scale, so the value must keep all eight decimals. A
        // model with no objective line gives a null value.
        LPSolution s = parse("objective -3.00000000;\nx = 2;\ny = -1;\n").toLPSolution();
        assertEquals(new BigDecimal("-3.00000000"), s.getValue());
        assertEquals(new BigDecimal("2"), s.getAssignment("x"));
        assertEquals(new BigDecimal("-1"), s.getAssignment("y"));

        assertEquals(new BigDecimal("2.5"), parse("objective 2.5;\n").toLPSolution().getValue());
        assertNull(parse("x = 1;\n").toLPSolution().getValue());
    }

    @Test
    public void fromStandardFormRecombinesSplitVariablesAndDropsSlacks() {
        // z = SPT1z - SPT2z = 1 - 5 = -4. The split names and the slack __x0 disappear, and w
        // passes through unchanged.
        LPSolution s = parse("SPT1z = 1;\nSPT2z = 5;\n__x0 = 3;\nw = 2;\n").toLPSolution();
        s.FromStandardForm();
        assertEquals(new BigDecimal("-4"), s.getAssignment("z"));
        assertEquals(new BigDecimal("2"), s.getAssignment("w"));
        assertNull(s.getAssignment("SPT1z"));
        assertNull(s.getAssignment("SPT2z"));
        assertNull(s.getAssignment("__x0"));
    }
}
