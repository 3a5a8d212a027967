package com.obrivik.royal.bingo;

/**
 * log never produces output, whatever text is passed.
 */
final class DebugLog {

    // Logging is disabled: the text is ignored.
    public static void log(String text) {
    }

}
