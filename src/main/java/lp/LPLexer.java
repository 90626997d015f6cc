package lp;

import java.io.InputStream;

/**
 * Scanner.
 */
public class LPLexer implements LPTokens {

    /**
     * Advances the input.
     */
    private void nextChar() {
	// Once the stream has ended, c stays negative and nothing more is read.
	if (c >= 0) {
	    try {
		c = input.read();
	    } catch (Exception e) {
		c = -1;
	    }
	}
    }

    /**
     * Model of the actual stream with one char lookahed. Private to the Lexer.
     */
    private int c = ' ';

    /**
     * Stream being scanned.
     */
    InputStream input;

    /**
     * Type of the current token.
     */
    private int token;

    /**
     * Value of this token (if it has one). */
    private Exp yylval; // the value associated to the token

    public LPLexer(InputStream input) {
	this.input = input;
    }

    /**
     * Performs lexycal analysis. Returns a token type. */
    public int nextToken() {
	// The loop needs c as a char; at end of input (char) -1 is not whitespace, so the loop stops
	// and the c < 0 check follows.
	for (; (char) c == ' ' || (char) c == '\n' || (char) c == '\t' || (char) c == '\r'; nextChar())
	    ;
	if (c < 0) return token = ENDINPUT;
	switch ((char) c) {
	case '(':
	    nextChar();
	    return token = '(';
	case ')':
	    nextChar();
	    return token = ')';
	case '+':
	    nextChar();
	    return token = '+';
	case '-':
	    nextChar();
	    return token = '-';
	case '*':
	    nextChar();
	    return token = '*';
	case '/':
	    nextChar();
	    return token = '/';
	case ',':
	    nextChar();
	    return token = ',';
	case ';':
	    nextChar();
	    return token = ';';
	case '=':
	    nextChar();
	    return token = EQ;
	// Consumes two characters, taking the second to be '='. The same holds for '>'.
	case '<':
	    nextChar();
	    nextChar();
	    return token = LTE;
	case '>':
	    nextChar();
	    nextChar();
	    return token = GTE;
	default:
	    // A number is digits with at most one '.', which may come first or after digits, e.g. .5,
	    // 2.5 and 11.00000000.
	    if (Character.isDigit((char) c) || (char) c == '.') {
		String num = "";
		do {
		    num = num + (char) c;
		    nextChar();
		} while (Character.isDigit((char) c) || ((char) c == '.' && num.indexOf('.') < 0));
		yylval = new ConstExp(num);
		return token = NUM;
	    }
	    if (Character.isLetter((char) c)) {
		String id = "";
		do {
		    id = id + (char) c;
		    nextChar();
		} while (Character.isLetter((char) c) || Character.isDigit((char) c) || ((char) c == '_'));
		// Keywords match only in exact lowercase; any other word becomes an identifier.
		if (id.equals("int")) return token = INT;
		if (id.equals("signed")) return token = SIGNED;
		if (id.equals("minimize")) return token = MIN;
		if (id.equals("maximize")) return token = MAX;
		if (id.equals("objective")) return token = OBJ;
		yylval = new IDExp(id);
		return token = ID;
	    }
	    // Characters not recognised are skipped silently.
	    nextChar();
	    return this.nextToken();
	}
    }

    /**
     * Returns the current token.
     * @return a token type.
     */
    int getToken() {
	return this.token;
    }

    /**
     * Gets the semantic value of the last identifier or number read.
     */
    Exp getSemantic() {
	// Only valid right after an ID or NUM token; it is not cleared by other tokens.
	return yylval;
    }

}
