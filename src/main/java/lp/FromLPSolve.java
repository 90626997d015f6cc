/*
 * Reads solver result text from standard input and prints it back as "objective <value>;" and
 * "<var> = <value>;" lines. Variables named SPT1v and SPT2v are folded into one value for v, SPT1v
 * minus SPT2v, kept in a sorted map and printed after all other lines. Every other two-token line
 * is echoed at once.
 */
package lp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class FromLPSolve {

    static void parse(InputStream input) {
	TreeMap assignments;
	assignments = new TreeMap();

	try {
	    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
	    for (;;) {
		// <SPT{1,2}><var> {2}
		String line = reader.readLine();
		if (line == null)
		    break;

		StringTokenizer tok = new StringTokenizer(line);
		// The objective line becomes the header "objective <value>;", its value being the last token.
		if (line.startsWith("Value of objective function")) {
		    while (tok.countTokens() > 1)
			tok.nextToken();
		    System.out.println("objective " + tok.nextToken() + ";");
		    continue;
		}
		if (tok.countTokens() != 2)
		    continue;
		
		String var = tok.nextToken();
		String value = tok.nextToken();

		// The key drops the four-character prefix and starts at 0, so SPT1x 3 and SPT2x 5, in
		// either order, end as x = -2.
		if (var.startsWith("SPT") && (! assignments.containsKey(var.substring(4))))
		    assignments.put(var.substring(4), new Double(0));

		if (var.startsWith("SPT1"))
		    assignments.put(var.substring(4),
				    new Double(((Double) assignments.get(var.substring(4))).doubleValue() +
					       Double.parseDouble(value)));
		else if (var.startsWith("SPT2"))
		    assignments.put(var.substring(4),
				    new Double(((Double) assignments.get(var.substring(4))).doubleValue() -
					       Double.parseDouble(value)));
		else
		    System.out.println(var + " = " + value + ";");
	    }
	    for (Iterator i = assignments.keySet().iterator(); i.hasNext();) {
		String var = (String) i.next();
		Double value = (Double) assignments.get(var);
		// Whole values print without a decimal part: 3.0 prints as 3, while 2.5 stays 2.5.
		if (value.equals(new Double(value.intValue())))
		    System.out.println(var + " = " + value.intValue() + ";");
		else
		    System.out.println(var + " = " + value + ";");
	    }
	} catch (IOException e) {
	}
    }

    public static void main(String argv[]) {
	parse(System.in);
    }
}
