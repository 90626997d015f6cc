package lp;

public class LPParser implements LPTokens {
  private int initialStackSize = 100, token, stackTop = 0;
  private int[] stateStack;
  protected int errorNumber = -1;
  private Exp[] valueStack;
  private Exp resultValue;
  /**
   * Returns true on reaching state 116. Returns false at the first syntax error, with no recovery.
   * Objective, constraints and declarations are handed to program as they reduce, so after a
   * failure program still holds everything reduced before the error.
   */
  public boolean parse() {
    int state = 0;
    // The stacks and stackTop start over on each call, but program is not replaced, so a second
    // call adds to the same Program.
    stackTop = 0;
    stateStack = new int[initialStackSize];
    valueStack = new Exp[initialStackSize];
    // token always holds the lookahead that the next state test reads. Only states that shift a
    // token advance it.
    token = lexer.getToken();
    while (true) {
      switch (state) {
        case 0:
          // State 0 always sits at index 0. The goto methods read stateStack[stackTop - 1], and
          // after reduce1 that slot is this entry.
          stateStack[stackTop] = 0;
          if (++stackTop >= stateStack.length) expandStacks();
          state = lookahead0();
          break; // goto next iteration
        case 1:
          stateStack[stackTop] = 1;
          if (++stackTop >= stateStack.length) expandStacks();
        // Cases 58 to 115 are state n + 58. Each runs state n's token test without pushing n
        // again. A push case falls through into its n + 58 case on purpose, so that the push and
        // the test run in sequence.
        case 59:
          switch (token) { // look for shift, reduce, accept or error
            case 0: // shift to state 116
              state = 116;
              break; // next iteration with state = 116
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 2:
          stateStack[stackTop] = 2;
          if (++stackTop >= stateStack.length) expandStacks();
        case 60:
          state = lookahead2();
          break; // goto next iteration
        case 3:
          stateStack[stackTop] = 3;
          // The value is taken before nextToken moves on, so this slot holds the value of the
          // token just shifted into this state. Only states entered by a shift store a value.
          // States entered through a goto (1, 2, 4, 9, ...) store none, because the reduction that
          // led to them has already written its result into this slot.
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          // The increment comes after the writes, and the stacks grow once the index reaches the
          // length. This keeps stackTop always pointing at a free slot the next push can write.
          if (++stackTop >= stateStack.length) expandStacks();
        case 61:
          switch (token) { // look for shift, reduce, accept or error
            case 8: // shift to state 7
              state = 7;
              break; // next iteration with state = 7
            case 45: // shift to state 8
              state = 8;
              break; // next iteration with state = 8
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 4:
          stateStack[stackTop] = 4;
          if (++stackTop >= stateStack.length) expandStacks();
        case 62:
          state = lookahead4();
          break; // goto next iteration
        case 5:
          stateStack[stackTop] = 5;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 63:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 6:
          stateStack[stackTop] = 6;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 64:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 7:
          stateStack[stackTop] = 7;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 65:
          switch (token) { // look for shift, reduce, accept or error
            case 59: // shift to state 18
              state = 18;
              break; // next iteration with state = 18
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 8:
          stateStack[stackTop] = 8;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 66:
          switch (token) { // look for shift, reduce, accept or error
            case 8: // shift to state 19
              state = 19;
              break; // next iteration with state = 19
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 9:
          stateStack[stackTop] = 9;
          if (++stackTop >= stateStack.length) expandStacks();
        case 67:
          switch (token) { // look for shift, reduce, accept or error
            case 0: // no default action
              state = reduce14();
              break; // goto next iteration
            case 4: // shift to state 22
              state = 22;
              break; // next iteration with state = 22
            case 10: // shift to state 23
              state = 23;
              break; // next iteration with state = 23
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 10:
          stateStack[stackTop] = 10;
          if (++stackTop >= stateStack.length) expandStacks();
        case 68:
          state = lookahead10();
          break; // goto next iteration
        case 11:
          stateStack[stackTop] = 11;
          if (++stackTop >= stateStack.length) expandStacks();
        case 69:
          state = lookahead11();
          break; // goto next iteration
        case 12:
          stateStack[stackTop] = 12;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 70:
          state = lookahead12();
          break; // goto next iteration
        case 13:
          stateStack[stackTop] = 13;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 71:
          state = lookahead13();
          break; // goto next iteration
        case 14:
          stateStack[stackTop] = 14;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 72:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 15:
          stateStack[stackTop] = 15;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 73:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 16:
          stateStack[stackTop] = 16;
          if (++stackTop >= stateStack.length) expandStacks();
        case 74:
          switch (token) { // look for shift, reduce, accept or error
            case 42: // shift to state 27
              state = 27;
              break; // next iteration with state = 27
            case 43: // shift to state 28
              state = 28;
              break; // next iteration with state = 28
            case 45: // shift to state 29
              state = 29;
              break; // next iteration with state = 29
            case 59: // shift to state 33
              state = 33;
              break; // next iteration with state = 33
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 17:
          stateStack[stackTop] = 17;
          if (++stackTop >= stateStack.length) expandStacks();
        case 75:
          switch (token) { // look for shift, reduce, accept or error
            case 42: // shift to state 27
              state = 27;
              break; // next iteration with state = 27
            case 43: // shift to state 28
              state = 28;
              break; // next iteration with state = 28
            case 45: // shift to state 29
              state = 29;
              break; // next iteration with state = 29
            case 59: // shift to state 34
              state = 34;
              break; // next iteration with state = 34
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 18:
          stateStack[stackTop] = 18;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 76:
          state = lookahead18();
          break; // goto next iteration
        case 19:
          stateStack[stackTop] = 19;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 77:
          switch (token) { // look for shift, reduce, accept or error
            case 59: // shift to state 35
              state = 35;
              break; // next iteration with state = 35
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 20:
          stateStack[stackTop] = 20;
          if (++stackTop >= stateStack.length) expandStacks();
        case 78:
          switch (token) { // look for shift, reduce, accept or error
            case 0: // no default action
              state = reduce14();
              break; // goto next iteration
            case 4: // shift to state 22
              state = 22;
              break; // next iteration with state = 22
            case 10: // shift to state 23
              state = 23;
              break; // next iteration with state = 23
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 21:
          stateStack[stackTop] = 21;
          if (++stackTop >= stateStack.length) expandStacks();
        case 79:
          switch (token) { // look for shift, reduce, accept or error
            case 0: // no default action
              state = reduce1();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 22:
          stateStack[stackTop] = 22;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 80:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 38
              state = 38;
              break; // next iteration with state = 38
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 23:
          stateStack[stackTop] = 23;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 81:
          switch (token) { // look for shift, reduce, accept or error
            case 4: // shift to state 39
              state = 39;
              break; // next iteration with state = 39
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 24:
          stateStack[stackTop] = 24;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 82:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 25:
          stateStack[stackTop] = 25;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 83:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 26:
          stateStack[stackTop] = 26;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 84:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 27:
          stateStack[stackTop] = 27;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 85:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 28:
          stateStack[stackTop] = 28;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 86:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 29:
          stateStack[stackTop] = 29;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 87:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 12
              state = 12;
              break; // next iteration with state = 12
            case 8: // shift to state 13
              state = 13;
              break; // next iteration with state = 13
            case 40: // shift to state 14
              state = 14;
              break; // next iteration with state = 14
            case 45: // shift to state 15
              state = 15;
              break; // next iteration with state = 15
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 30:
          stateStack[stackTop] = 30;
          if (++stackTop >= stateStack.length) expandStacks();
        case 88:
          switch (token) { // look for shift, reduce, accept or error
            case 0: // no default action
            case 4: // no default action
            case 10: // no default action
              state = reduce8();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 31:
          stateStack[stackTop] = 31;
          if (++stackTop >= stateStack.length) expandStacks();
        case 89:
          switch (token) { // look for shift, reduce, accept or error
            case 41: // shift to state 46
              state = 46;
              break; // next iteration with state = 46
            case 42: // shift to state 27
              state = 27;
              break; // next iteration with state = 27
            case 43: // shift to state 28
              state = 28;
              break; // next iteration with state = 28
            case 45: // shift to state 29
              state = 29;
              break; // next iteration with state = 29
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 32:
          stateStack[stackTop] = 32;
          if (++stackTop >= stateStack.length) expandStacks();
        case 90:
          state = lookahead32();
          break; // goto next iteration
        case 33:
          stateStack[stackTop] = 33;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 91:
          state = lookahead33();
          break; // goto next iteration
        case 34:
          stateStack[stackTop] = 34;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 92:
          state = lookahead34();
          break; // goto next iteration
        case 35:
          stateStack[stackTop] = 35;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 93:
          state = lookahead35();
          break; // goto next iteration
        case 36:
          stateStack[stackTop] = 36;
          if (++stackTop >= stateStack.length) expandStacks();
        case 94:
          switch (token) { // look for shift, reduce, accept or error
            case 0: // no default action
              state = reduce13();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 37:
          stateStack[stackTop] = 37;
          if (++stackTop >= stateStack.length) expandStacks();
        case 95:
          switch (token) { // look for shift, reduce, accept or error
            case 59: // shift to state 47
              state = 47;
              break; // next iteration with state = 47
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 38:
          stateStack[stackTop] = 38;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 96:
          switch (token) { // look for shift, reduce, accept or error
            case 44: // shift to state 48
              state = 48;
              break; // next iteration with state = 48
            case 59: // no default action
              state = reduce24();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 39:
          stateStack[stackTop] = 39;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 97:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 50
              state = 50;
              break; // next iteration with state = 50
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 40:
          stateStack[stackTop] = 40;
          if (++stackTop >= stateStack.length) expandStacks();
        case 98:
          switch (token) { // look for shift, reduce, accept or error
            case 42: // shift to state 27
              state = 27;
              break; // next iteration with state = 27
            case 43: // shift to state 28
              state = 28;
              break; // next iteration with state = 28
            case 45: // shift to state 29
              state = 29;
              break; // next iteration with state = 29
            case 59: // shift to state 51
              state = 51;
              break; // next iteration with state = 51
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 41:
          stateStack[stackTop] = 41;
          if (++stackTop >= stateStack.length) expandStacks();
        case 99:
          switch (token) { // look for shift, reduce, accept or error
            case 42: // shift to state 27
              state = 27;
              break; // next iteration with state = 27
            case 43: // shift to state 28
              state = 28;
              break; // next iteration with state = 28
            case 45: // shift to state 29
              state = 29;
              break; // next iteration with state = 29
            case 59: // shift to state 52
              state = 52;
              break; // next iteration with state = 52
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 42:
          stateStack[stackTop] = 42;
          if (++stackTop >= stateStack.length) expandStacks();
        case 100:
          switch (token) { // look for shift, reduce, accept or error
            case 42: // shift to state 27
              state = 27;
              break; // next iteration with state = 27
            case 43: // shift to state 28
              state = 28;
              break; // next iteration with state = 28
            case 45: // shift to state 29
              state = 29;
              break; // next iteration with state = 29
            case 59: // shift to state 53
              state = 53;
              break; // next iteration with state = 53
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 43:
          stateStack[stackTop] = 43;
          if (++stackTop >= stateStack.length) expandStacks();
        case 101:
          state = lookahead43();
          break; // goto next iteration
        case 44:
          stateStack[stackTop] = 44;
          if (++stackTop >= stateStack.length) expandStacks();
        case 102:
          state = lookahead44();
          break; // goto next iteration
        case 45:
          stateStack[stackTop] = 45;
          if (++stackTop >= stateStack.length) expandStacks();
        case 103:
          state = lookahead45();
          break; // goto next iteration
        case 46:
          stateStack[stackTop] = 46;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 104:
          state = lookahead46();
          break; // goto next iteration
        case 47:
          stateStack[stackTop] = 47;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 105:
          switch (token) { // look for shift, reduce, accept or error
            case 0: // no default action
            case 4: // no default action
            case 10: // no default action
              state = reduce22();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 48:
          stateStack[stackTop] = 48;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 106:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 38
              state = 38;
              break; // next iteration with state = 38
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 49:
          stateStack[stackTop] = 49;
          if (++stackTop >= stateStack.length) expandStacks();
        case 107:
          switch (token) { // look for shift, reduce, accept or error
            case 59: // shift to state 55
              state = 55;
              break; // next iteration with state = 55
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 50:
          stateStack[stackTop] = 50;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 108:
          switch (token) { // look for shift, reduce, accept or error
            case 44: // shift to state 56
              state = 56;
              break; // next iteration with state = 56
            case 59: // no default action
              state = reduce26();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 51:
          stateStack[stackTop] = 51;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 109:
          state = lookahead51();
          break; // goto next iteration
        case 52:
          stateStack[stackTop] = 52;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 110:
          state = lookahead52();
          break; // goto next iteration
        case 53:
          stateStack[stackTop] = 53;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 111:
          state = lookahead53();
          break; // goto next iteration
        case 54:
          stateStack[stackTop] = 54;
          if (++stackTop >= stateStack.length) expandStacks();
        case 112:
          switch (token) { // look for shift, reduce, accept or error
            case 59: // no default action
              state = reduce25();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 55:
          stateStack[stackTop] = 55;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 113:
          switch (token) { // look for shift, reduce, accept or error
            case 0: // no default action
            case 4: // no default action
            case 10: // no default action
              state = reduce23();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 56:
          stateStack[stackTop] = 56;
          valueStack[stackTop] = lexer.getSemantic();
          token = lexer.nextToken();
          if (++stackTop >= stateStack.length) expandStacks();
        case 114:
          switch (token) { // look for shift, reduce, accept or error
            case 3: // shift to state 50
              state = 50;
              break; // next iteration with state = 50
            default: // error, set state
              state = 119;
          } // end switch
          break;
        case 57:
          stateStack[stackTop] = 57;
          if (++stackTop >= stateStack.length) expandStacks();
        case 115:
          switch (token) { // look for shift, reduce, accept or error
            case 59: // no default action
              state = reduce27();
              break; // goto next iteration
            default: // error, set state
              state = 119;
          } // end switch
          break;
        // State 0's test without pushing state 0 again.
        case 58:
          state = lookahead0();
          break;
        // Reached only from state 1 on token 0. That token is not consumed, and the stacks are
        // left as they are.
        case 116:
          return true;
        // Prints its message and falls into 118, so both states return false.
        case 117:
          reportError("stack overflow");
        case 118:
          return false;
        // The first error ends the parse. The message goes to standard output and nothing is
        // thrown.
        case 119:
          reportError("syntax error");
          return false;
      }
    }
  }
  /**
   * Both arrays are sized from stateStack.length, so they keep equal lengths: 100, then 200, 400
   * and so on. The method is called only when stackTop has just reached the old length, so that
   * index is valid right after the copy.
   */
  protected void expandStacks() {
    int[] newStates = new int[2 * stateStack.length];
    Exp[] newValues = new Exp[2 * stateStack.length];
    for (int i = 0; i < stateStack.length; i++) {
      newStates[i] = stateStack[i];
      newValues[i] = valueStack[i];
    }
    stateStack = newStates;
    valueStack = newValues;
  }
  private int lookahead0() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 6: // no default action
      case 7: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce4();
      case 9: // shift to state 3
        return 3;
      default: // error, set state
        return 119;
    }
  }
  private int lookahead2() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce7();
      case 6: // shift to state 5
        return 5;
      case 7: // shift to state 6
        return 6;
      default: // error, set state
        return 119;
    }
  }
  private int lookahead4() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 4: // no default action
      case 10: // no default action
        return reduce9();
      case 3: // shift to state 12
        return 12;
      case 8: // shift to state 13
        return 13;
      case 40: // shift to state 14
        return 14;
      case 45: // shift to state 15
        return 15;
      default: // error, set state
        return 119;
    }
  }
  /**
   * State 10 holds the left side of a constraint. It shifts the relation tokens 1, 2 and 5, or an
   * operator that extends the Expr; it never reduces.
   */
  private int lookahead10() {
    switch (token) { // look for lookahead symbols
      case 1: // shift to state 24
        return 24;
      case 2: // shift to state 25
        return 25;
      case 5: // shift to state 26
        return 26;
      case 42: // shift to state 27
        return 27;
      case 43: // shift to state 28
        return 28;
      case 45: // shift to state 29
        return 29;
      default: // error, set state
        return 119;
    }
  }
  private int lookahead11() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 4: // no default action
      case 10: // no default action
        return reduce9();
      case 3: // shift to state 12
        return 12;
      case 8: // shift to state 13
        return 13;
      case 40: // shift to state 14
        return 14;
      case 45: // shift to state 15
        return 15;
      default: // error, set state
        return 119;
    }
  }
  private int lookahead12() {
    switch (token) { // look for lookahead symbols
      case 1: // no default action
      case 2: // no default action
      case 5: // no default action
      case 41: // no default action
      case 42: // no default action
      case 43: // no default action
      case 45: // no default action
      case 59: // no default action
        return reduce18();
      default: // error, set state
        return 119;
    }
  }
  private int lookahead13() {
    switch (token) { // look for lookahead symbols
      case 1: // no default action
      case 2: // no default action
      case 5: // no default action
      case 41: // no default action
      case 42: // no default action
      case 43: // no default action
      case 45: // no default action
      case 59: // no default action
        return reduce19();
      default: // error, set state
        return 119;
    }
  }
  private int lookahead18() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 6: // no default action
      case 7: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce2();
      default: // error, set state
        return 119;
    }
  }
  /**
   * The prefix form reduces on every follow token, including 42 and 43, so it binds tighter than
   * any binary operator. For example, 45 a 42 b builds UnaryMinusExp(a) first and uses it as the
   * left operand of MultExp.
   */
  private int lookahead32() {
    switch (token) { // look for lookahead symbols
      case 1: // no default action
      case 2: // no default action
      case 5: // no default action
      case 41: // no default action
      case 42: // no default action
      case 43: // no default action
      case 45: // no default action
      case 59: // no default action
        return reduce21();
      default: // error, set state
        return 119;
    }
  }
  private int lookahead33() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce5();
      default: // error, set state
        return 119;
    }
  }
  private int lookahead34() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce6();
      default: // error, set state
        return 119;
    }
  }
  private int lookahead35() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 6: // no default action
      case 7: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce3();
      default: // error, set state
        return 119;
    }
  }
  /**
   * After Expr 42 Expr the parser reduces on every follow token, including 42 itself, so MultExp
   * groups to the left. For example, a 42 b 42 c builds MultExp(MultExp(a, b), c).
   */
  private int lookahead43() {
    switch (token) { // look for lookahead symbols
      case 1: // no default action
      case 2: // no default action
      case 5: // no default action
      case 41: // no default action
      case 42: // no default action
      case 43: // no default action
      case 45: // no default action
      case 59: // no default action
        return reduce17();
      default: // error, set state
        return 119;
    }
  }
  /**
   * On 42 this state shifts instead of reducing, so MultExp binds tighter than PlusExp. For
   * example, a 43 b 42 c builds PlusExp(a, MultExp(b, c)). On 43 and 45 it reduces, so PlusExp and
   * MinusExp group to the left. lookahead45 has the same table.
   */
  private int lookahead44() {
    switch (token) { // look for lookahead symbols
      case 1: // no default action
      case 2: // no default action
      case 5: // no default action
      case 41: // no default action
      case 43: // no default action
      case 45: // no default action
      case 59: // no default action
        return reduce15();
      case 42: // shift to state 27
        return 27;
      default: // error, set state
        return 119;
    }
  }
  private int lookahead45() {
    switch (token) { // look for lookahead symbols
      case 1: // no default action
      case 2: // no default action
      case 5: // no default action
      case 41: // no default action
      case 43: // no default action
      case 45: // no default action
      case 59: // no default action
        return reduce16();
      case 42: // shift to state 27
        return 27;
      default: // error, set state
        return 119;
    }
  }
  private int lookahead46() {
    switch (token) { // look for lookahead symbols
      case 1: // no default action
      case 2: // no default action
      case 5: // no default action
      case 41: // no default action
      case 42: // no default action
      case 43: // no default action
      case 45: // no default action
      case 59: // no default action
        return reduce20();
      default: // error, set state
        return 119;
    }
  }
  private int lookahead51() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce12();
      default: // error, set state
        return 119;
    }
  }
  private int lookahead52() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce11();
      default: // error, set state
        return 119;
    }
  }
  private int lookahead53() {
    switch (token) { // look for lookahead symbols
      case 0: // no default action
      case 3: // no default action
      case 4: // no default action
      case 8: // no default action
      case 10: // no default action
      case 40: // no default action
      case 45: // no default action
        return reduce10();
      default: // error, set state
        return 119;
    }
  }
  /**
   * Pops the states pushed for the four top-level symbols (2, 4, 9 and 21), leaving state 0 on
   * top. The goto is fixed at 1 because state 0 is the only state beneath this production. State 1
   * then accepts only token 0.
   */
  private int reduce1() {
    stackTop -= 4;
    return 1;
  }
  /**
   * A constraint followed by Constraints is popped as two symbols. Every constraint stays on the
   * stack until the last one is read, so stack depth grows with the constraint count.
   */
  private int reduce8() {
    stackTop -= 2;
    valueStack[stackTop] = resultValue;
    return gotoConstraints();
  }
  /**
   * Empty Constraints: nothing is popped, so the goto reads the state already on top (4 or 11).
   */
  private int reduce9() {
    return gotoConstraints();
  }
  private int gotoConstraints() {
    // State 4 lies only under the outermost Constraints. Every nested one sits on state 11, which
    // the default covers.
    switch (stateStack[stackTop - 1]) { // look for goto on Constraints
      case 4:
        return 9;
      default:
        return 30;
    }
  }
  private int reduce22() {
    // Pops token 4, the Idlist and token 59 (states 22, 37 and 47). The goto is fixed at 20
    // because token 4 is shifted only in states 9 and 20.
    stackTop -= 3;
    return 20;
  }
  private int reduce23() {
    // Pops token 10, token 4, the Sidlist and token 59 (states 23, 39, 49 and 55).
    stackTop -= 4;
    return 20;
  }
  /**
   * Pops one declaration (state 20) and the Declarations after it (state 36).
   */
  private int reduce13() {
    stackTop -= 2;
    return gotoDeclarations();
  }
  private int reduce14() {
    return gotoDeclarations();
  }
  private int gotoDeclarations() {
    // Same shape as gotoConstraints: 9 lies under the outermost Declarations, and state 20 (the
    // default, giving 36) lies under each nested one.
    switch (stateStack[stackTop - 1]) { // look for goto on Declarations
      case 9:
        return 21;
      default:
        return 36;
    }
  }
  private int reduce15() {
    // For Expr op Expr the three slots are: left Expr at stackTop - 3, the operator token at
    // stackTop - 2 (unused), and right Expr at stackTop - 1. With stackTop 7 the operands come
    // from slots 4 and 6. stackTop then becomes 4 and the PlusExp goes into slot 4, where the goto
    // state will be pushed. reduce16 and reduce17 read the same layout.
    resultValue = new PlusExp(valueStack[stackTop - 3], valueStack[stackTop - 1]);
    stackTop -= 3;
    valueStack[stackTop] = resultValue;
    return gotoExpr();
  }
  private int reduce16() {
    resultValue = new MinusExp(valueStack[stackTop - 3], valueStack[stackTop - 1]);
    stackTop -= 3;
    valueStack[stackTop] = resultValue;
    return gotoExpr();
  }
  private int reduce17() {
    resultValue = new MultExp(valueStack[stackTop - 3], valueStack[stackTop - 1]);
    stackTop -= 3;
    valueStack[stackTop] = resultValue;
    return gotoExpr();
  }
  private int reduce18() {
    // A single token 3 becomes an Expr, and its lexer value passes through unchanged. Popping one
    // and writing at the new top lands on the slot the value came from. reduce19 does the same for
    // token 8.
    resultValue = valueStack[stackTop - 1];
    --stackTop;
    valueStack[stackTop] = resultValue;
    return gotoExpr();
  }
  private int reduce19() {
    resultValue = valueStack[stackTop - 1];
    --stackTop;
    valueStack[stackTop] = resultValue;
    return gotoExpr();
  }
  private int reduce20() {
    // Three symbols: the token shifted into state 14, the Expr, and the token shifted into state
    // 46. The result is the inner Expr at stackTop - 2; no node is built for the tokens around it.
    resultValue = valueStack[stackTop - 2];
    stackTop -= 3;
    valueStack[stackTop] = resultValue;
    return gotoExpr();
  }
  private int reduce21() {
    // Two symbols: token 45 at stackTop - 2 and the Expr at stackTop - 1. Token 45 acts as a
    // prefix only where an Expr may start (state 15). After an Expr it shifts to state 29 and
    // yields MinusExp instead.
    resultValue = new UnaryMinusExp(valueStack[stackTop - 1]);
    stackTop -= 2;
    valueStack[stackTop] = resultValue;
    return gotoExpr();
  }
  private int gotoExpr() {
    // Reads the state that the pop uncovered, so it must run after stackTop has been lowered. The
    // default 10 covers states 4 and 11, where a constraint begins. A new state that can start an
    // Expr needs its own case here, or it silently lands in state 10.
    switch (stateStack[stackTop - 1]) { // look for goto on Expr
      case 5:
        return 16;
      case 6:
        return 17;
      case 14:
        return 31;
      case 15:
        return 32;
      case 24:
        return 40;
      case 25:
        return 41;
      case 26:
        return 42;
      case 27:
        return 43;
      case 28:
        return 44;
      case 29:
        return 45;
      default:
        return 10;
    }
  }
  private int reduce24() {
    // Idlist is right-recursive (id, or id 44 Idlist), so nothing is reduced until token 59 is
    // seen. Then reduce24 runs for the last id and reduce25 runs once for each earlier id on the
    // way out. For x 44 y 44 z, addInteger is called with z, then y, then x. The value must eval
    // to a Term; any other result throws ClassCastException, and an empty variable collection
    // makes next() throw NoSuchElementException.
    program.addInteger((String)((Term)valueStack[stackTop - 1].eval()).getVariables().iterator().next());
    --stackTop;
    valueStack[stackTop] = resultValue;
    return gotoIdlist();
  }
  private int reduce25() {
    // Here the id is the first of three symbols (id, token 44, Idlist), so its value sits at
    // stackTop - 3.
    program.addInteger((String)((Term)valueStack[stackTop - 3].eval()).getVariables().iterator().next());
    stackTop -= 3;
    valueStack[stackTop] = resultValue;
    return gotoIdlist();
  }
  private int gotoIdlist() {
    // State 22 lies under the whole list. The default covers state 48, which lies under each tail
    // after token 44.
    switch (stateStack[stackTop - 1]) { // look for goto on Idlist
      case 22:
        return 37;
      default:
        return 54;
    }
  }
  private int reduce5() {
    // The kind passed is the token that began this production: MAX here (state 5), MIN in reduce6
    // (state 6). The Expr lies at stackTop - 2, between that token and token 59. The
    // goto is fixed at 4 because this production only follows state 2.
    program.setObjective(MAX, valueStack[stackTop - 2].eval());
    stackTop -= 3;
    valueStack[stackTop] = resultValue;
    return 4;
  }
  private int reduce6() {
    program.setObjective(MIN, valueStack[stackTop - 2].eval());
    stackTop -= 3;
    valueStack[stackTop] = resultValue;
    return 4;
  }
  /**
   * Empty production: nothing is popped and the goto is fixed at 4. It is taken when state 2 sees
   * neither token 6 nor 7, so setObjective is then never called.
   */
  private int reduce7() {
    return 4;
  }
  private int reduce10() {
    // Four symbols: left Expr at stackTop - 4, relation token at stackTop - 3, right Expr at
    // stackTop - 2, and token 59 at stackTop - 1. The kind passed is the relation token shifted on
    // this path: LTE here (state 26), GTE in reduce11 (state 25), and EQ in reduce12 (state 24).
    // Each constraint reaches program as soon as it is reduced, so constraints arrive in source
    // order. The goto is fixed at 11.
    program.addConstraint(valueStack[stackTop - 4].eval(), LTE,
      valueStack[stackTop - 2].eval());
    stackTop -= 4;
    valueStack[stackTop] = resultValue;
    return 11;
  }
  private int reduce11() {
    program.addConstraint(valueStack[stackTop - 4].eval(), GTE,
      valueStack[stackTop - 2].eval());
    stackTop -= 4;
    valueStack[stackTop] = resultValue;
    return 11;
  }
  private int reduce12() {
    program.addConstraint(valueStack[stackTop - 4].eval(), EQ,
      valueStack[stackTop - 2].eval());
    stackTop -= 4;
    valueStack[stackTop] = resultValue;
    return 11;
  }
  /**
   * Pops token 9, token 8 and token 59 (states 3, 7 and 18). reduce3 pops token 9, token 45, token
   * 8 and token 59. Both hand the number, at stackTop - 2, to program as its result; reduce3
   * negates it.
   */
  private int reduce2() {
    program.setResult(((ConstExp) valueStack[stackTop - 2]).value);
    stackTop -= 3;
    return 2;
  }
  private int reduce3() {
    program.setResult(((ConstExp) valueStack[stackTop - 2]).value.negate());
    stackTop -= 4;
    return 2;
  }
  /**
   * Empty production, taken when the input does not begin with token 9. The goto is fixed at 2.
   */
  private int reduce4() {
    return 2;
  }
  private int reduce26() {
    // Same order rule as reduce24: addSignedInteger receives the ids of the list after token 10
    // from last to first.
    program.addSignedInteger((String)((Term)valueStack[stackTop - 1].eval()).getVariables().iterator().next());
    --stackTop;
    valueStack[stackTop] = resultValue;
    return gotoSidlist();
  }
  private int reduce27() {
    program.addSignedInteger((String)
      ((Term)valueStack[stackTop - 3].eval()).getVariables().iterator().next());
    stackTop -= 3;
    valueStack[stackTop] = resultValue;
    return gotoSidlist();
  }
  private int gotoSidlist() {
    // State 39 lies under the whole list. The default covers state 56, which lies under each tail
    // after token 44.
    switch (stateStack[stackTop - 1]) { // look for goto on Sidlist
      case 39:
        return 49;
      default:
        return 57;
    }
  }

  protected String[] errorMessages = {
  };
  private LPLexer lexer;
  /**
   * Created once per parser and filled only by the reduce methods; getProgram returns this same
   * instance.
   */
  private Program program = new Program();
  
  public LPParser(LPLexer lexer) {
	  this.lexer = lexer;
  }
  
  public Program getProgram() {
	  return program;
  }
  private void reportError (String message) {
    System.out.println(message);
  }
}
