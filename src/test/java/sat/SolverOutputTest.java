/*
 * Pipes saved SAT solver output into FromBC and FromZChaff and compares the assignments each
 * prints.
 */
package sat;

import static org.junit.Assert.assertEquals;

import lp.Console;
import org.junit.Test;

public class SolverOutputTest {

    @Test
    public void fromBCReadsTheLineAfterTheImplicationCount() throws Exception {
        String saved = """
            Reading circuit
            Number of Implications: 14
            a ~b carry1
            ~d
            Number of Implications: 3
            e
            """;
        // Only the line after the first implication count is read. A "~" prefix means 0, and later
        // lines are ignored.
        assertEquals("a = 1;\nb = 0;\ncarry1 = 1;\n", Console.run(saved, () -> FromBC.main(new String[0])));
    }

    @Test
    public void fromZChaffReadsLiteralsUntilTheFirstWord() throws Exception {
        String saved = """
            Instance Satisfiable
            1 -2
            3 -4 Random Seed Used 0
            5
            """;
        // Numbers become n-names, and a negative number means 0. Reading stops at the word
        // "Random", so 5 is never read.
        assertEquals("n1 = 1;\nn2 = 0;\nn3 = 1;\nn4 = 0;\n",
                     Console.run(saved, () -> FromZChaff.main(new String[0])));
        // Unsatisfiable output prints nothing.
        assertEquals("", Console.run("Instance Unsatisfiable\n1 2\n", () -> FromZChaff.main(new String[0])));
    }
}
