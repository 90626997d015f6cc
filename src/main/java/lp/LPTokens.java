/*
 * Token codes returned by LPLexer. Single-character tokens use the character's own code instead,
 * such as '(' as 40, which lies above every value here.
 */
package lp;

/**
 * Tokens definition.
 */
interface LPTokens {
    public static final int ENDINPUT = 0;
    public static final int EQ = 1;
    public static final int GTE = 2;
    public static final int ID = 3;
    public static final int INT = 4;
    public static final int LTE = 5;
    public static final int MAX = 6;
    public static final int MIN = 7;
    public static final int NUM = 8;
    public static final int OBJ = 9;
    public static final int SIGNED = 10;
    public static final int UMINUS = 11;
    public static final int error = 12;
}
