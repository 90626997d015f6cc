/*
 * Skips input until a line exactly "Instance Satisfiable", then reads every later line as signed
 * integers. A negative number k prints "n|k| = 0;" and any other number prints "nk = 1;", so -4
 * gives "n4 = 0;". Output stops at the first token that isn't an integer, or at end of input.
 */
package sat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class FromZChaff {
    static void parse (InputStream istream) {
	BufferedReader reader;
	String line;

	try {
	    reader = new BufferedReader (new InputStreamReader (istream));

	    while ((line = reader.readLine()) != null) {
		if (!line.equals ("Instance Satisfiable"))
		    continue;
	    
		while ((line = reader.readLine()) != null) {
		    StringTokenizer toks;
		    
		    toks = new StringTokenizer (line);
		    while (toks.hasMoreTokens()) {
			int n;
			
			try {
			    n = Integer.parseInt (toks.nextToken());
			    if (n < 0)
				System.out.println ("n" + Math.abs(n) + " = 0;");
			    else
				System.out.println ("n" + n + " = 1;");
			}
			catch (NumberFormatException e) {
			    // The first non-numeric token, such as a trailing status word, ends the whole
			    // conversion.
			    return;
			}
		    }
		}
		break;
	    }
	}
	catch (IOException e) {
	    return;
	}
    }

    public static void main (String [] args) {
	parse (System.in);
    }
}
