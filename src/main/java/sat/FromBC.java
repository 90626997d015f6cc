/*
 * Finds the first line starting with "Number of Implication" and reads the line after it as
 * literals. Each literal becomes an assignment: "~v" prints "v = 0;", otherwise "v = 1;". Only
 * that one line is converted, and read errors end output silently.
 */
package sat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class FromBC {
    static void parse (InputStream istream) {
	BufferedReader reader;
	String line;

	try {
	    reader = new BufferedReader (new InputStreamReader (istream));

	    while ((line = reader.readLine()) != null) {
		if (!line.startsWith ("Number of Implication"))
		    continue;
	    
		line = reader.readLine();
		if (line != null) {
		    StringTokenizer toks;
		    
		    toks = new StringTokenizer (line);
		    while (toks.hasMoreTokens()) {
			String tok = toks.nextToken();
			// StringTokenizer never returns an empty token, so charAt(0) always has a character to
			// read.
			if (tok.charAt(0) == '~')
			    System.out.println (tok.substring(1) + " = 0;");
			else
			    System.out.println (tok + " = 1;");
		    }
		}

		break;
	    }
	}
	catch (IOException e) {
	}
    }

    public static void main (String [] args) {
	parse (System.in);
    }
}
